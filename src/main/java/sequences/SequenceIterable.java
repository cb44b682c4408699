package sequences;

import java.util.Iterator;

/**
 * Each iterator() call delegates to the sequence; nothing is cached here.
 */
public final class SequenceIterable implements Iterable<Object>, fb.a_2 {
    public final EntrySet sequence;

    public SequenceIterable(EntrySet sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.sequence.iterator();
    }
}
