package common;

/** An option of a message builder. */
public final class BuilderOption {
}
