package app.collect;

import android.content.Context;

/** A service that works with the application's context. */
public final class ContextBoundService {
    public final Context context;

    public ContextBoundService(Context context) {
        this.context = context;
    }
}
