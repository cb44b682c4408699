// Stand-in for Firebase Remote Config (a Google service that can't run here): no server answers,
// so a fetch activates nothing and every key reads as its default: an empty string, or 0 as a number.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Settings only shape fetches, and nothing is fetched here. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Nothing is fetched: no value is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** No value is ever active and none has a default, so every key reads as "". */
    public String getString(String key) {
        return "";
    }

    /** No value is ever active, so every key reads as 0. */
    public long getLong(String key) {
        return 0L;
    }
}
