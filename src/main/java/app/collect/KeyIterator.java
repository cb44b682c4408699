package app.collect;

/** Iterates a map's keys in its list order. */
public final class KeyIterator extends NodeIterator {
    public KeyIterator(MapKeySet keys) {
        super(keys.map);
    }

    @Override
    public Object next() {
        return nextNode().key;
    }
}
