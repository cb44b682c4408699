package app.model;

/** The second part a message builder is given. */
public final class MessageSecondPart {
}
