package app.components;

import android.content.Context;
import android.content.SharedPreferences;

/** The settings that the app's stores share. */
public final class SharedSettings {
    public final SharedPreferences preferences;

    public SharedSettings(Context context) {
        preferences = context.getSharedPreferences("shared_settings", Context.MODE_PRIVATE);
    }
}
