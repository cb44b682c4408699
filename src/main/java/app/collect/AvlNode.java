/*
 * Represents one entry of LinkedMap, acting both as a tree node and as a link in a circular doubly
 * linked list. The left/right/parent/height fields serve the tree, and prev/next keep the list
 * order that NodeIterator walks. Equality and hashing follow the Map.Entry rules, so an instance
 * compares equal to any entry with equal key and value.
 */
package app.collect;

import java.util.Map;

import app.strings.BuilderStrings;

public final class AvlNode<T> implements Map.Entry<T, Object> {
    public AvlNode<T> left, right, prev, next, parent;

    public final T key;

    public Object value;
    public int height;

    /**
     * Serves as the header sentinel: its null key and self-pointing links form an empty circular
     * list.
     */
    public AvlNode() {
        this.key = null;
        this.next = this;
        this.prev = this;
    }

    /**
     * Splices the new node between prev and next, so the list stays circular. A new node starts
     * with height 1, as a leaf.
     */
    public AvlNode(AvlNode<T> parent, T key, AvlNode<T> next, AvlNode<T> prev) {
        this.parent = parent;
        this.key = key;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    @Override
    public T getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object newValue) {
        Object old = this.value;
        this.value = newValue;
        return old;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry<?, ?> other = (Map.Entry<?, ?>) obj;
            if (key == null ? other.getKey() == null : key.equals(other.getKey())) {
                Object otherValue = other.getValue();
                if (value == null ? otherValue == null : value.equals(otherValue)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int keyHash = key == null ? 0 : key.hashCode();
        int valueHash = value == null ? 0 : value.hashCode();
        // Follows the Map.Entry formula: key hash XOR value hash, with null counting as 0. So key
        // "a" with a null value hashes to "a".hashCode().
        return keyHash ^ valueHash;
    }

    @Override
    public String toString() {
        String keyStr = String.valueOf(key);
        String valueStr = String.valueOf(value);
        int kl = keyStr.length();
        int vl = valueStr.length();
        // Sizes the builder exactly, as key length + 1 for "=" + value length; key "ab" and value
        // "7" give 4.
        return BuilderStrings.appendAll(new StringBuilder(kl + 1 + vl), keyStr, "=", valueStr);
    }
}
