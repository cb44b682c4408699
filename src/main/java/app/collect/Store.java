package app.collect;

import android.content.Context;

import app.components.SharedSettings;

/** A named store, with the shared settings and the loader that finds its data. */
public final class Store {
    public static final Object sentinel = new Object();
    public final Context context;
    public final SharedSettings settings;
    public final StoreLoader loader;
    public final String name;

    public Store(Context context, SharedSettings settings, StoreLoader loader, String name) {
        this.context = context;
        this.settings = settings;
        this.loader = loader;
        this.name = name;
    }
}
