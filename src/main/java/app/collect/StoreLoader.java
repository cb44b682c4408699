package app.collect;

import android.content.Context;

import java.io.File;

/** Finds where a store keeps its data: a folder under the app's files named after the store. */
public final class StoreLoader {
    public final File folder;

    public StoreLoader(Context context, StoreOptions options) {
        folder = new File(context.getFilesDir(), "store_" + options.getName());
    }
}
