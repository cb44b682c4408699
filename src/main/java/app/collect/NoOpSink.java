/*
 * An EventSink whose begin, end and close do nothing; a shared INSTANCE is provided.
 */
package app.collect;

public final class NoOpSink extends EventSink {
    public static final NoOpSink INSTANCE = new NoOpSink();

    @Override
    public final void begin(long value) {
    }

    @Override
    public final void end(long value) {
    }

    @Override
    public final void close() {
    }
}
