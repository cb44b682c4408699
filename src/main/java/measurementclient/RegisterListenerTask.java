/*
 * A Runnable that registers one EventListenerProxy with a MeasurementCore's service, reading the
 * service only when it runs.
 */
package measurementclient;

import android.os.RemoteException;
import android.util.Log;

/** Registers a listener's proxy with the service, when one is bound. */
public final class RegisterListenerTask implements Runnable {
    private final MeasurementCore core;
    private final EventListenerProxy proxy;

    public RegisterListenerTask(MeasurementCore core, EventListenerProxy proxy) {
        this.core = core;
        this.proxy = proxy;
    }

    @Override
    public void run() {
        // Read once into a local, so the null check and the call see the same service. When none
        // is bound, the proxy is not registered and nothing here retries.
        MeasurementService service = core.service;
        if (service == null) return;
        try {
            service.registerOnMeasurementEventListener(proxy);
        } catch (RemoteException e) {
            Log.w("FA", "Failed to register event listener", e);
        }
    }
}
