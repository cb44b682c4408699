package app.model;

/** The first part a message builder is given. */
public final class MessageFirstPart {
}
