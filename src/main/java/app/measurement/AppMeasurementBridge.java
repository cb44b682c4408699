/*
 * Forwards event logging and listener registration to a MeasurementCore. Logging is always queued
 * through runTask. Registration first rejects a duplicate and records the listener with its proxy
 * while holding the listeners lock. It then tries the service directly and, if that throws one of
 * the listed exceptions, queues a retry task instead.
 */
package app.measurement;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;

import measurementclient.EventListenerProxy;
import measurementclient.LogEventTask;
import measurementclient.MeasurementCore;
import measurementclient.RegisterListenerTask;

import measurementapi.MeasurementEventListener;

public final class AppMeasurementBridge {
    public final MeasurementCore delegate;

    public AppMeasurementBridge(MeasurementCore delegate) {
        this.delegate = delegate;
    }

    // Log an event
    public final void logEvent(String origin, String name, Bundle bundle) {
        // No direct service call happens here; the event is only handed to the core's task runner.
        delegate.runTask(new LogEventTask(delegate, origin, name, bundle, true));
    }

    // Register listener
    public final void registerEventListener(OnEventListener listener) {
        final EventListenerProxy proxy;
        // Holding the lock makes the duplicate check and the add atomic against concurrent
        // registrations. Duplicates are detected by listener.equals against each stored Pair's
        // first element.
        synchronized (delegate.listeners) {
            for (int i = 0; i < delegate.listeners.size(); i++)
                if (listener.equals(((android.util.Pair) delegate.listeners.get(i)).first)) {
                    android.util.Log.w("FA", "OnEventListener already registered.");
                    return;
                }

            // The proxy is recorded under the lock, but the service is called after the lock is
            // released, so the remote call never blocks other threads touching listeners.
            proxy = new EventListenerProxy(listener);
            delegate.listeners.add(new android.util.Pair(listener, proxy));
        }

        // Try to register on the calling thread first
        if (delegate.service != null) {
            // Success returns at once. The caught exception types fall through to the queued
            // retry, and the listener and proxy pair stays recorded in both cases.
            try {
                delegate.service.registerOnMeasurementEventListener(proxy);
                return;
            } catch (RemoteException | BadParcelableException |
                     IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException |
                     NullPointerException | SecurityException | UnsupportedOperationException e) {
                android.util.Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }

        // Fallback: Try registration again on the dynamite thread
        delegate.runTask(new RegisterListenerTask(delegate, proxy));
    }

    /**
     * Marker type for listeners accepted by registerEventListener.
     */
    public interface OnEventListener extends MeasurementEventListener {}
}
