package app.collect;

/** A value that may be absent. */
public abstract class OptionalValue {
    public abstract boolean isPresent();
}
