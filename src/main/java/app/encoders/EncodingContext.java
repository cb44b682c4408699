package app.encoders;

/** Where an encoder writes a value's fields. */
public interface EncodingContext {
}
