package app.collect;

/** How an integer field is written. */
public enum IntEncoding {
    DEFAULT
}
