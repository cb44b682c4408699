package app.encoders;

/** Writes a value through an encoding context. */
public interface Encoder {
    void encode(Object value, Object context);
}
