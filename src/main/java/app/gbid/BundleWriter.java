package app.gbid;

/** Writes its values into a Bundle. */
public interface BundleWriter {
    void write(Object bundle);
}
