package measurementclient;

import android.os.Bundle;
import android.os.RemoteException;

/** The measurement service that events are logged to and listeners registered with. */
public interface MeasurementService {
    void logEvent(String origin, String name, Bundle params, boolean fromApp) throws RemoteException;

    void registerOnMeasurementEventListener(EventListenerProxy proxy) throws RemoteException;
}
