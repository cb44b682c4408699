/*
 * Walks a LinkedMap's circular node list from the first real node back around to the header
 * sentinel. It fails fast when the map's modCount changes outside this iterator. Subclasses turn
 * nextNode into keys, values or entries.
 */
package app.collect;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class NodeIterator implements Iterator {
    public final LinkedMap map;
    public AvlNode next;
    public AvlNode lastReturned = null;
    public int expectedModCount;

    public NodeIterator(LinkedMap map) {
        this.map = map;
        this.next = map.header.next;
        this.expectedModCount = map.modCount;
    }

    public final AvlNode nextNode() {
        AvlNode node = this.next;
        LinkedMap linkedMap = this.map;
        // The end check comes before the modCount check, so running past the last node reports
        // NoSuchElementException even after a concurrent change.
        if (node == linkedMap.header) {
            throw new NoSuchElementException();
        }
        if (linkedMap.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        this.next = node.next;
        this.lastReturned = node;
        return node;
    }

    @Override
    public boolean hasNext() {
        return this.next != this.map.header;
    }

    @Override
    public void remove() {
        AvlNode node = this.lastReturned;
        if (node == null) {
            throw new IllegalStateException();
        }
        this.map.removeNode(node, true);
        // Clearing lastReturned makes a second remove without an intervening next throw
        // IllegalStateException.
        this.lastReturned = null;
        // Resyncing to the new modCount lets iteration continue after this iterator's own removal.
        this.expectedModCount = this.map.modCount;
    }
}
