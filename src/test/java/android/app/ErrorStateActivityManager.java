package android.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/** An ActivityManager that reports the given processes in an error state. */
public class ErrorStateActivityManager extends ActivityManager {
    private final List<ProcessErrorStateInfo> errors;

    public ErrorStateActivityManager(Context context, List<ProcessErrorStateInfo> errors) {
        super(context, new Handler(Looper.getMainLooper()));
        this.errors = errors;
    }

    @Override
    public List<ProcessErrorStateInfo> getProcessesInErrorState() {
        return errors;
    }
}
