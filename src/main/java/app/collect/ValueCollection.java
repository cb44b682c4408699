package app.collect;

import java.util.AbstractCollection;

/** The read-only values view of an immutable map. */
public abstract class ValueCollection extends AbstractCollection {
}
