package measurementclient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Holds the measurement service, once bound, and runs its calls one at a time on its own thread. */
public class MeasurementCore {
    public final List<Object> listeners = new ArrayList<>();
    public volatile MeasurementService service;
    private final ExecutorService thread = Executors.newSingleThreadExecutor();

    public void runTask(Runnable task) {
        thread.execute(task);
    }
}
