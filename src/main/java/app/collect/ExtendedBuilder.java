/*
 * Adds nothing to ObjectArrayBuilder; it inherits the growable array and add.
 */
package app.collect;

public final class ExtendedBuilder extends ObjectArrayBuilder {

}
