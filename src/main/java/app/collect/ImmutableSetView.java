package app.collect;

import java.util.AbstractSet;

/** A read-only set view of an immutable map. */
public abstract class ImmutableSetView extends AbstractSet {
}
