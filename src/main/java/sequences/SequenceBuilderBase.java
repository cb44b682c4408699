package sequences;

import app.gbid.vl0;

import java.util.Iterator;

public class SequenceBuilderBase extends l0.a_2 {
    /**
     * An Iterator is single-pass, so the returned sequence can be iterated only once.
     */
    public static final EntrySet asSequence(Iterator iterator) {
        vl0.j(iterator, "<this>");
        EntrySet sequence = new IteratorSequence(iterator);
        // Wraps the sequence unless it is already wrapped.
        return !(sequence instanceof SequenceWrapper) ? new SequenceWrapper<>(sequence) : sequence;
    }
}
