/*
 * Lazily makes one process-wide container, and on request one SharedSettings built from the
 * application's context.
 */
package app.components;

import android.content.Context;

import com.ixletra.trans.ocr.text.app.App;

/** The app-wide components: the application's context and the settings the stores share. */
public final class ComponentContainer {
    private static ComponentContainer instance;
    private SharedSettings settings;

    public static synchronized ComponentContainer getInstance() {
        if (instance == null) instance = new ComponentContainer();
        return instance;
    }

    public Context getContext() {
        // Needs App.onCreate to have run first; before that, the lateinit instance throws.
        return App.getContext();
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        // SharedSettings is the only type served; any other type throws.
        if (type != SharedSettings.class) throw new IllegalArgumentException("No component " + type);
        if (settings == null) settings = new SharedSettings(getContext());
        return (T) settings;
    }
}
