/*
 * Appends objects to a growable array, copying that array on write when it is marked shared with
 * another holder.
 */
package app.collect;

import java.util.Arrays;

public class ObjectArrayBuilder {

    public Object[] elements;
    public int size;

    public boolean shared;

    public ObjectArrayBuilder() {
        this.elements = new Object[4];
        this.size = 0;
    }

    public final ObjectArrayBuilder add(Object element) {
        int capacity = this.size + 1;
        int oldCapacity = this.elements.length;

        if (oldCapacity < capacity) {
            // Grows by about 1.5x plus one. With 4 slots full, capacity is 5 and newCapacity is 4
            // + 2 + 1 = 7. If that still falls short, the fallback rounds up to a power of two, so
            // 9 becomes 16.
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;

            if (newCapacity < capacity) {
                newCapacity = Integer.highestOneBit(capacity - 1) << 1;
            }

            if (newCapacity < 0) {
                // A negative result means int overflow, so capacity is clamped to
                // Integer.MAX_VALUE.
                newCapacity = Integer.MAX_VALUE;
            }

            this.elements = Arrays.copyOf(this.elements, newCapacity);
            this.shared = false;

        } else if (this.shared) {
            // When no growth is needed but the array is shared, it is cloned before writing, so
            // the other holder never sees the new element.
            this.elements = this.elements.clone();
            this.shared = false;
        }

        this.elements[this.size++] = element;

        return this;
    }
}
