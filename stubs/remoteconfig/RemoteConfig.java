// Stand-in for the remote config handle that the app's components read (Firebase's servers can't
// be had here): it reads Firebase Remote Config's stand-in, which answers its defaults.
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfig {
    public static final RemoteConfig instance = new RemoteConfig();

    public Value get() {
        return new Value(FirebaseRemoteConfig.getInstance().getString("settings"));
    }

    public Value settings() {
        return get();
    }

    public String getString(String key) {
        String value = FirebaseRemoteConfig.getInstance().getString(key);
        return value.isEmpty() ? null : value;
    }

    public static final class Value {
        private final String raw;

        Value(String raw) {
            this.raw = raw;
        }

        public String value() {
            return raw;
        }

        /** The value as a number, 0 when it is none. */
        public long intValue() {
            try {
                return Long.parseLong(raw.trim());
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
    }
}
