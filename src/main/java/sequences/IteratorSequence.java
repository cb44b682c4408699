package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A sequence over one iterator: every iteration continues the same iterator. */
public final class IteratorSequence implements Sequence {
    private final Iterator iterator;

    public IteratorSequence(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return iterator;
    }
}
