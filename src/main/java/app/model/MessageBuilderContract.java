/*
 * Declares what a message builder offers; extending Cloneable lets implementations rely on
 * Object.clone.
 */
package app.model;

/** What a message builder offers. */
public interface MessageBuilderContract extends Cloneable {
    MessageBuilderContract copy();

    BuildResult build();

    BuildResult buildPartial();

    DataValue toData();

    Object clone();

    void mergeFrom(InputData input);
}
