/*
 * Acts as a live key view of a LinkedMap: reads, removals and clear all act directly on the map,
 * so changes show both ways.
 */
package app.collect;

import java.util.AbstractSet;
import java.util.Iterator;

public final class MapKeySet extends AbstractSet {
    public final LinkedMap map;

    public MapKeySet(LinkedMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new KeyIterator(this);
    }

    @Override
    public int size() {
        return this.map.size;
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public boolean remove(Object key) {
        // Looks the node up first so that the return value can report whether a removal happened.
        // An absent key leaves the map untouched and returns false.
        AvlNode node = map.find(key);

        if (node != null) {
            map.removeNode(node, true);
        }

        return node != null;
    }

    @Override
    public void clear() {
        this.map.clear();
    }
}
