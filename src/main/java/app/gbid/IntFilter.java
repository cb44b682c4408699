package app.gbid;

/** Tells which int values pass. */
public interface IntFilter {
    boolean accepts(int value);
}
