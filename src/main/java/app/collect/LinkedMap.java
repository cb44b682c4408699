/*
 * Keeps the entries in an AVL tree ordered by key for lookups, and threads the same nodes through
 * a ring that starts and ends at header. put walks the tree down to an empty slot, attaches a new
 * leaf, then rebalance walks back up to the root, fixing heights and rotating. remove takes the
 * node out of the ring, then splices it out of the tree in removeNode. Keys must be mutually
 * Comparable; put refuses null and find never matches it.
 */
package app.collect;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A map of comparable keys kept in an AVL tree, whose nodes also form a circular list in insertion
 * order; header is the list's start and end.
 */
public final class LinkedMap extends AbstractMap<Object, Object> {
    /**
     * Holds no key; clear links it to itself, so an empty map's ring is header alone.
     */
    public final AvlNode<Object> header = new AvlNode<>();
    public AvlNode<Object> root;
    public int size;
    /**
     * Rises on each insertion, removal and clear, but not when put only replaces a value.
     */
    public int modCount;

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        // A key that is not Comparable, or can't be compared with the stored keys, throws
        // ClassCastException here.
        return ((Comparable<Object>) a).compareTo(b);
    }

    /** The node of this key, or null. */
    public AvlNode<Object> find(Object key) {
        // Put refuses null, so no node can hold it, and the answer needs no comparison.
        if (key == null) return null;
        AvlNode<Object> node = root;
        while (node != null) {
            int c = compare(key, node.key);
            if (c == 0) return node;
            node = c < 0 ? node.left : node.right;
        }
        return null;
    }

    @Override
    public Object get(Object key) {
        AvlNode<Object> node = find(key);
        return node == null ? null : node.value;
    }

    @Override
    public boolean containsKey(Object key) {
        return find(key) != null;
    }

    @Override
    public Object put(Object key, Object value) {
        if (key == null) throw new NullPointerException("key == null");
        AvlNode<Object> parent = null;
        AvlNode<Object> node = root;
        int c = 0;
        while (node != null) {
            c = compare(key, node.key);
            // An existing key keeps its node and ring place; only the value changes, and size and
            // modCount stay as they are.
            if (c == 0) return node.setValue(value);
            parent = node;
            node = c < 0 ? node.left : node.right;
        }
        // The new node is given header and header.prev, the current last node, as its ring
        // neighbours.
        AvlNode<Object> created = new AvlNode<>(parent, key, header, header.prev);
        created.value = value;
        // c still holds the last comparison made in the loop, which picks the parent's side.
        if (parent == null) root = created;
        else if (c < 0) parent.left = created;
        else parent.right = created;
        // Starts at the parent because the new leaf's height of 1 is already right. Inserting 1,
        // 2, 3 gives 1 a balance of 0 - 2 = -2; 2's right side (height 1) is not lower than its
        // left (0), so one rotateLeft makes 2 the root.
        rebalance(parent);
        size++;
        modCount++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        AvlNode<Object> node = find(key);
        if (node == null) return null;
        // The removed node still holds its value, so it can be returned after the removal.
        removeNode(node, true);
        return node.value;
    }

    /** Takes the node out of the tree, and out of the list too when unlink is set. */
    public void removeNode(AvlNode<Object> node, boolean unlink) {
        // Done first, while prev and next still point to the ring neighbours.
        if (unlink) {
            node.prev.next = node.next;
            node.next.prev = node.prev;
        }
        AvlNode<Object> left = node.left, right = node.right, parent = node.parent;
        if (left != null && right != null) {
            // Replaces the node by the nearest node of its taller side.
            AvlNode<Object> adjacent = height(left) > height(right) ? last(left) : first(right);
            // The adjacent node has at most one child, so this call takes the one-child path
            // below, which already decrements size, bumps modCount and rebalances. unlink is false
            // because that node keeps its own place in the ring.
            removeNode(adjacent, false);
            // Read again because the rebalancing done during that removal may have rotated the
            // node's children.
            left = node.left;
            right = node.right;
            adjacent.left = left;
            if (left != null) left.parent = adjacent;
            adjacent.right = right;
            if (right != null) right.parent = adjacent;
            adjacent.height = Math.max(height(left), height(right)) + 1;
            replace(node, adjacent);
            node.left = node.right = node.parent = null;
            return;
        }
        // With at most one child, that child (or null) takes the node's place.
        replace(node, left != null ? left : right);
        rebalance(parent);
        node.left = node.right = node.parent = null;
        size--;
        modCount++;
    }

    @Override
    public void clear() {
        // The nodes are dropped all at once, not detached one by one.
        root = null;
        size = 0;
        modCount++;
        header.next = header.prev = header;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set<Object> keySet() {
        return new MapKeySet(this);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        // Like keySet, this is a new view on each call that reads the live map; iterating it
        // returns each node itself as the entry.
        return new AbstractSet<Map.Entry<Object, Object>>() {
            @Override
            public Iterator<Map.Entry<Object, Object>> iterator() {
                return new NodeIterator(LinkedMap.this) {
                    @Override
                    public Object next() {
                        return nextNode();
                    }
                };
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    private static int height(AvlNode<Object> node) {
        // Empty subtrees count as 0, so a leaf has height 1 and the balance is a plain difference
        // of heights.
        return node == null ? 0 : node.height;
    }

    private static AvlNode<Object> first(AvlNode<Object> node) {
        while (node.left != null) node = node.left;
        return node;
    }

    private static AvlNode<Object> last(AvlNode<Object> node) {
        while (node.right != null) node = node.right;
        return node;
    }

    private void replace(AvlNode<Object> node, AvlNode<Object> replacement) {
        AvlNode<Object> parent = node.parent;
        if (replacement != null) replacement.parent = parent;
        if (parent == null) root = replacement;
        else if (parent.left == node) parent.left = replacement;
        else parent.right = replacement;
    }

    /** Walks up from the node, rotating wherever the two sides differ in height by two. */
    private void rebalance(AvlNode<Object> node) {
        for (; node != null; node = node.parent) {
            int balance = height(node.left) - height(node.right);
            if (balance == 2) {
                AvlNode<Object> left = node.left;
                // Left-right case: inserting 3, 1, 2 gives 3 a balance of 2, with its left child 1
                // taller on its right. So 1 is first rotated left, then 3 is rotated right, making
                // 2 the root.
                if (height(left.left) < height(left.right)) rotateLeft(left);
                // node becomes the new top of the subtree, whose height the rotation has already
                // set, so the loop goes on with its parent.
                node = rotateRight(node);
            } else if (balance == -2) {
                AvlNode<Object> right = node.right;
                if (height(right.right) < height(right.left)) rotateRight(right);
                node = rotateLeft(node);
            } else {
                // The sides differ by at most one, so only the height needs updating.
                node.height = Math.max(height(node.left), height(node.right)) + 1;
            }
        }
    }

    private AvlNode<Object> rotateLeft(AvlNode<Object> node) {
        AvlNode<Object> pivot = node.right;
        node.right = pivot.left;
        if (pivot.left != null) pivot.left.parent = node;
        // Called while node.parent still holds the old parent, which replace reads to hook the
        // pivot into node's slot.
        replace(node, pivot);
        pivot.left = node;
        node.parent = pivot;
        // node's height comes first because the pivot's height is built on it.
        node.height = Math.max(height(node.left), height(node.right)) + 1;
        pivot.height = Math.max(node.height, height(pivot.right)) + 1;
        return pivot;
    }

    private AvlNode<Object> rotateRight(AvlNode<Object> node) {
        AvlNode<Object> pivot = node.left;
        node.left = pivot.right;
        if (pivot.right != null) pivot.right.parent = node;
        replace(node, pivot);
        pivot.right = node;
        node.parent = pivot;
        node.height = Math.max(height(node.left), height(node.right)) + 1;
        pivot.height = Math.max(node.height, height(pivot.left)) + 1;
        return pivot;
    }
}
