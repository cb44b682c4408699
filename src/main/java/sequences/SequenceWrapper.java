/*
 * Guards a Sequence with an AtomicReference that is cleared on first use.
 */
package sequences;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

/** A sequence that can be iterated only once: a second iteration throws. */
public final class SequenceWrapper<T> implements Sequence<T> {
    private final AtomicReference<Sequence<T>> sequence;

    public SequenceWrapper(Sequence<T> sequence) {
        this.sequence = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        // getAndSet swaps in null atomically, so even with concurrent callers exactly one gets the
        // wrapped sequence, and every later call sees null and throws. A wrapper built around null
        // throws on its first call.
        Sequence<T> once = sequence.getAndSet(null);
        if (once == null) throw new IllegalStateException("This sequence can be consumed only once.");
        return once.iterator();
    }
}
