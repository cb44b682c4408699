/*
 * Turns an Iterator into a Kotlin Sequence by wrapping it in IteratorSequence and then
 * SequenceWrapper; a null iterator throws from the parameter check.
 */
package sequences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public class SequenceBuilderBase {
    public static final Sequence asSequence(Iterator iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        Sequence sequence = new IteratorSequence(iterator);
        // Wraps the sequence unless it is already wrapped.
        return !(sequence instanceof SequenceWrapper) ? new SequenceWrapper<>(sequence) : sequence;
    }
}
