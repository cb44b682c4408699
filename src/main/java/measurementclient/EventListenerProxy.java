/*
 * Wraps a MeasurementEventListener and forwards each onEvent call to it with the same four
 * arguments, unchanged.
 */
package measurementclient;

import android.os.Bundle;

import measurementapi.MeasurementEventListener;

/** Hands the service's events on to an app's listener. */
public final class EventListenerProxy implements MeasurementEventListener {
    public final MeasurementEventListener listener;

    public EventListenerProxy(MeasurementEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestamp) {
        // A null listener given to the constructor makes this throw NullPointerException on the
        // first event.
        listener.onEvent(origin, name, params, timestamp);
    }
}
