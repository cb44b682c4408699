/*
 * Holds an object array that starts with eight slots, a count of used slots, and an owner
 * reference.
 */
package app.collect;

public final class ElementBuffer {
    public Object[] elements = new Object[8];
    public int size = 0;

    public Owner owner;
}
