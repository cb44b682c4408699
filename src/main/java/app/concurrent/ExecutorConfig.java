/*
 * Value holder pairing a nullable Float threshold with an Executor. Both fields are final and
 * initialized to null, so every instance, including DEFAULT, holds the same two nulls. equals and
 * hashCode both read exactly these two fields, which keeps them consistent.
 */
package app.concurrent;

import com.google.android.gms.common.internal.Objects;

public final class ExecutorConfig {

    public static final ExecutorConfig DEFAULT = new app.concurrent.ExecutorConfig();

    public final java.lang.Float threshold = null;

    public final java.util.concurrent.Executor executor = null;

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof app.concurrent.ExecutorConfig)) return false;
        app.concurrent.ExecutorConfig config = (app.concurrent.ExecutorConfig) other;
        if (!Objects.equal(config.threshold, threshold)) return false;
        if (!Objects.equal(config.executor, executor)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over the same two fields that equals compares makes equal instances hash
        // alike; a null element contributes 0.
        java.lang.Object[] values = {threshold, executor};
        return java.util.Arrays.hashCode(values);
    }
}
