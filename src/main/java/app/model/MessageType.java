package app.model;

/** Marks a message type. */
public interface MessageType {
}
