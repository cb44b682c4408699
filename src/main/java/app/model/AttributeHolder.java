package app.model;

/** Holds the attribute ids of styleable views. */
public interface AttributeHolder {
}
