/*
 * Replaces Object's equals and hashCode; each body ends in a throw statement.
 */
package app.collect;

public final class Stub {

    @Override
    public boolean equals(Object obj) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
