/*
 * An OptionalValue that always holds a reference. Its equality, hash and text all come from that
 * reference, so reference must be non-null.
 */
package app.collect;

import javax.annotation.CheckForNull;

import app.strings.BuilderStrings;

public final class PresentOptional extends OptionalValue {
    public final Object reference;

    public PresentOptional(Object reference) {
        this.reference = reference;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        if (object instanceof PresentOptional) {
            PresentOptional other = (PresentOptional) object;
            // Two present values are equal when their references are equal. Nothing else,
            // including other OptionalValue kinds, is equal to one.
            return this.reference.equals(other.reference);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return 1502476572 + this.reference.hashCode();
    }

    @Override
    public String toString() {
        String str = this.reference.toString();
        // Capacity is the reference text plus 13: 12 characters for "Optional.of(" and 1 for ")".
        return BuilderStrings.appendAll(new StringBuilder(str.length() + 13), "Optional.of(", str, ")");
    }
}
