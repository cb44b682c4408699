package app.collect;

/** Receives the start and end times of events. */
public abstract class EventSink {
    public abstract void begin(long value);

    public abstract void end(long value);

    public abstract void close();
}
