/*
 * Adapts a Kotlin Sequence to a Java Iterable; each iterator call delegates to the sequence, so
 * repeated loops work only as far as the sequence allows.
 */
package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SequenceIterable implements Iterable<Object>, kotlin.jvm.internal.markers.KMappedMarker {
    public final Sequence sequence;

    public SequenceIterable(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.sequence.iterator();
    }
}
