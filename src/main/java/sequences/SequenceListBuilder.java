package sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SequenceListBuilder extends SequenceBuilderBase {
    /**
     * Drains the whole sequence in order, so an endless sequence never returns.
     */
    public static final List toList(EntrySet sequence) {
        ArrayList list = new ArrayList<>();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            list.add(next);
        }
        return l0.a_2.e(list);
    }
}
