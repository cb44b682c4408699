package ads;

import android.util.Base64;
import android.util.Log;

import java.util.HashSet;

import k8.j0_2;

import m6.hb_2;

import org.json.JSONException;
import org.json.JSONObject;

import q4.r_2;

import s.x2_2;

import t6.l_2;

/**
 * Starts a fetch on construction; reads parameter "a_trans" as Base64-encoded JSON.
 */
public final class RemoteAdConfigLoader {
    public RemoteAdConfigLoader() {
        h9.b_2 remoteConfig = b0.e_2.c();
        h9.g_2.a_2 settingsBuilder = new h9.g_2.a_2();
        // Minimum fetch interval of one hour.
        settingsBuilder.a = 3600L;
        h9.g_2 settings = new h9.g_2(settingsBuilder);
        // Settings are applied on remoteConfig.b.
        l_2.c(remoteConfig.b, new h9.a_2(remoteConfig, settings));
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = remoteConfig.e;
        // Uses the stored interval, or the class constant i when none is stored.
        long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds",
                com.google.firebase.remoteconfig.internal.a_2.i);
        // The fetch task is chained and its completion is handed to a j0_2 bound to this loader.
        fetchHandler.e.b().j(fetchHandler.c, new i9.g_2(fetchHandler, minimumFetchInterval)).r(r_2.s)
                .q(remoteConfig.b, new x2_2(remoteConfig)).b(new j0_2(this));
    }

    /**
     * Lookup order is active config, then defaults, then an empty string.
     */
    public final String getConfigJson() {
        i9.l_2 getHandler = b0.e_2.c().f;
        i9.f_2 activeConfig = i9.l_2.a(getHandler.c);
        String defaultValue = null;
        String value;
        if (activeConfig != null) {
            try {
                value = activeConfig.b.getString("a_trans");
            } catch (JSONException e) {
                value = null;
            }
        } else {
            value = null;
        }
        // Listeners get the active config on executor b.
        if (value != null) {
            i9.f_2 config = i9.l_2.a(getHandler.c);
            if (config != null) {
                // Holds the set's lock so it is not changed while listeners are dispatched.
                synchronized (getHandler.a) {
                    for (w5.b_2 listener : (HashSet<w5.b_2>) getHandler.a) {
                        getHandler.b.execute(new i9.k_2(listener, config));
                    }
                }
            }
        } else {
            // A missing or unparsable active value falls back to the defaults config.
            i9.f_2 defaultsConfig = i9.l_2.a(getHandler.d);
            if (defaultsConfig != null) {
                try {
                    defaultValue = defaultsConfig.b.getString("a_trans");
                } catch (JSONException e) {
                    // No value for the key in this config.
                }
            }
            if (defaultValue != null) {
                value = defaultValue;
            } else {
                // With no value anywhere, the empty string selects the bundled default below.
                Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "String", "a_trans"));
                value = "";
            }
        }
        // An empty remote value falls back to the bundled default.
        return new String(Base64.decode(value.length() == 0 ? "ewogICJjb25maWciOiB7CiAgICAicyI6IDMwMCwKICAgICJjIjogNSwKICAgICJpIjogdHJ1ZQogIH0sCiAgImkiOiBbICAgIHsKICAgICAgImlkIjogImNhLWFwcC1wdWItODYzMTc2NjMzMTc0Nzg3Ni80MDQ3OTI5MDk2IiwKICAgICAgImxldmVsIjogMywKICAgICAgInBsYXRmb3JtIjogImFkbW9iIgogICAgfQogIF0sCiAgIm4iOiBbCiAgICB7CiAgICAgICJpZCI6ICJjYS1hcHAtcHViLTg2MzE3NjYzMzE3NDc4NzYvMTMyNjk0NTcyNyIsCiAgICAgICJsZXZlbCI6IDMsCiAgICAgICJwbGF0Zm9ybSI6ICJhZG1vYiIKICAgIH0KICBdCn0=" : value, 2), lb.a_2.a);
    }

    /**
     * Reads keys s, c and i from the "config" object. Without "config" the result is (0, 0, true);
     * absent keys inside it give 0, 0 and false.
     */
    public final AdConfig getAdConfig() {
        Object result;
        try {
            JSONObject config = new JSONObject(getConfigJson()).optJSONObject("config");
            int sessionLimit;
            int clickLimit;
            boolean installButton;
            if (config != null) {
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
            result = hb_2.a(th);
        }
        // A non-null va.f_2.a for the result turns any failure into (0, 0, true).
        return (AdConfig) (va.f_2.a(result) != null ? new AdConfig(0, 0, true) : result);
    }
}
