/*
 * Drains a sequence into a list in iteration order, so an endless sequence never returns.
 */
package sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class SequenceListBuilder extends SequenceBuilderBase {
    public static final List toList(Sequence sequence) {
        ArrayList list = new ArrayList<>();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            list.add(next);
        }
        // Returns emptyList for zero elements and a single-element list for one element; larger
        // results keep the ArrayList.
        return CollectionsKt.optimizeReadOnlyList(list);
    }
}
