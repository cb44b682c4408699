package measurementapi;

import android.os.Bundle;

/** Told of each measured event. */
public interface MeasurementEventListener {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
