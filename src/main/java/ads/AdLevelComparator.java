/*
 * Sorts AdInfo items by ascending level; any other element type fails the casts with
 * ClassCastException.
 */
package ads;

import java.util.Comparator;

public final class AdLevelComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Comparable firstLevel = ((AdInfo) first).level;
        Integer secondLevel = ((AdInfo) second).level;
        // Boxed int levels are never null; e.g. levels 3 and 1 yield a positive result, which
        // places 1 first.
        return (firstLevel == secondLevel) ? 0 : (firstLevel == null) ? -1 : (secondLevel == null) ? 1 : firstLevel.compareTo(secondLevel);
    }
}
