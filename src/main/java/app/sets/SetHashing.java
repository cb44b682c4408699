package app.sets;

import java.util.Set;

/** The hash code of a set: the sum of its elements' hash codes, null counting as 0. */
public final class SetHashing {
    public static int hashCodeOf(Set<?> set) {
        int hash = 0;
        for (Object element : set) hash += element == null ? 0 : element.hashCode();
        return hash;
    }
}
