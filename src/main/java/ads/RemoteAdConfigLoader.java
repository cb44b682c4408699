/*
 * Reads ad settings from Firebase Remote Config. The constructor applies fetch settings and starts
 * a fetch. getConfigJson returns the Base64-decoded JSON stored under one key, and getAdConfig
 * parses that JSON's config object into an AdConfig. Until a fetch has been activated, reads see
 * whatever values are already active.
 */
package ads;

import android.util.Base64;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class RemoteAdConfigLoader {
    public RemoteAdConfigLoader() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Minimum fetch interval of one hour.
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build());
        // The returned task is not awaited, so construction returns before the fetch finishes and
        // fetched values only reach later reads.
        remoteConfig.fetchAndActivate();
    }

    public final String getConfigJson() {
        // The chosen value is Base64-decoded with NO_WRAP and read as UTF-8; malformed Base64
        // throws IllegalArgumentException, which getAdConfig catches.
        String value = FirebaseRemoteConfig.getInstance().getString("a_trans");
        // An empty remote value falls back to the bundled default.
        return new String(Base64.decode(value.length() == 0 ? "ewogICJjb25maWciOiB7CiAgICAicyI6IDMwMCwKICAgICJjIjogNSwKICAgICJpIjogdHJ1ZQogIH0sCiAgImkiOiBbICAgIHsKICAgICAgImlkIjogImNhLWFwcC1wdWItODYzMTc2NjMzMTc0Nzg3Ni80MDQ3OTI5MDk2IiwKICAgICAgImxldmVsIjogMywKICAgICAgInBsYXRmb3JtIjogImFkbW9iIgogICAgfQogIF0sCiAgIm4iOiBbCiAgICB7CiAgICAgICJpZCI6ICJjYS1hcHAtcHViLTg2MzE3NjYzMzE3NDc4NzYvMTMyNjk0NTcyNyIsCiAgICAgICJsZXZlbCI6IDMsCiAgICAgICJwbGF0Zm9ybSI6ICJhZG1vYiIKICAgIH0KICBdCn0=" : value, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    public final AdConfig getAdConfig() {
        Object result;
        try {
            JSONObject config = new JSONObject(getConfigJson()).optJSONObject("config");
            int sessionLimit;
            int clickLimit;
            boolean installButton;
            if (config != null) {
                // Missing keys fall back to optInt 0 and optBoolean false, so {"config":{"s":10}}
                // gives (10, 0, false), unlike the true used when the config object itself is
                // absent.
                sessionLimit = config.optInt("s");
                clickLimit = config.optInt("c");
                installButton = config.optBoolean("i");
            } else {
                installButton = true;
                sessionLimit = 0;
                clickLimit = 0;
            }
            result = new AdConfig(sessionLimit, clickLimit, installButton);
        } catch (Throwable th) {
            result = null;
        }
        // Any failure turns into (0, 0, true).
        return result == null ? new AdConfig(0, 0, true) : (AdConfig) result;
    }
}
