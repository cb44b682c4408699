/*
 * Closeable that is also a lifecycle observer, so the observed owner's ON_DESTROY event invokes
 * close() without an explicit call.
 */
package app.concurrent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface LifecycleCloseable extends java.io.Closeable, LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override void close();
}
