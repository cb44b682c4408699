/*
 * A Runnable that takes everything it needs for one event at construction, and reads the core's
 * service only when it runs.
 */
package measurementclient;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

/** Logs one event to the service, when one is bound. */
public final class LogEventTask implements Runnable {
    private final MeasurementCore core;
    private final String origin;
    private final String name;
    private final Bundle params;
    private final boolean fromApp;

    public LogEventTask(MeasurementCore core, String origin, String name, Bundle params, boolean fromApp) {
        this.core = core;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        // The volatile service is read once into a local, so the null check and the call use the
        // same reference even if another thread swaps it. With no service, the event is dropped
        // silently.
        MeasurementService service = core.service;
        if (service == null) return;
        try {
            service.logEvent(origin, name, params, fromApp);
        } catch (RemoteException e) {
            Log.w("FA", "Failed to log event " + name, e);
        }
    }
}
