/*
 * Process-wide androidx TaskExecutor: a lazily created singleton whose ThreadController supplies a
 * background executor and a lazily built main-thread handler. Disk work and MainExecutor both run
 * on that executor, while postToMainThread goes through the handler. controller and
 * fallbackController start as the same object.
 */
package taskexecutor;

import android.os.Looper;


import java.util.Objects;
import java.util.concurrent.Executor;

public final class TaskExecutor extends androidx.arch.core.executor.TaskExecutor {
    public static volatile TaskExecutor instance;
    public static final MainExecutor mainExecutor = new MainExecutor();

    public ThreadController fallbackController;

    public ThreadController controller;

    public TaskExecutor() {
        ThreadController defaultController = new ThreadController();
        this.fallbackController = defaultController;
        this.controller = defaultController;
    }

    /**
     * Double-checked locking on the volatile field ensures that concurrent first calls create at
     * most one instance.
     */
    public static TaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (TaskExecutor.class) {
            if (instance == null) {
                instance = new TaskExecutor();
            }
        }
        return instance;
    }

    public final boolean isMainThread() {
        ThreadController controller = this.controller;
        Objects.requireNonNull(controller);
        // Compares the main looper's thread with the calling thread; the non-null check above
        // throws NullPointerException if controller was cleared.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public final void postToMainThread(Runnable runnable) {
        ThreadController controller = this.controller;
        // Creates the main-thread handler lazily, once.
        if (controller.mainHandler == null) {
            // The second null check inside the lock stops two racing threads from each building a
            // handler.
            synchronized (controller.lock) {
                if (controller.mainHandler == null) {
                    controller.mainHandler = ThreadController.createHandler(Looper.getMainLooper());
                }
            }
        }
        controller.mainHandler.post(runnable);
    }

    /** Runs on the controller's background pool. */
    @Override
    public final void executeOnDiskIO(Runnable runnable) {
        controller.executor.execute(runnable);
    }

    private static final class MainExecutor implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            // Despite its name, MainExecutor runs tasks on the singleton controller's executor,
            // not on the main thread.
            TaskExecutor.getInstance().controller.executor.execute(runnable);
        }
    }
}
