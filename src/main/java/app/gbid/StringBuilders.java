package app.gbid;

/** Starts a StringBuilder with a first piece of text. */
public final class StringBuilders {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
