/*
 * Wraps a loaded ad in payload together with its creation time in milliseconds; equality and
 * hashing read createTime only, so payload never affects them.
 */
package ads;

public final class AdCache {
    public final long createTime;
    public Object payload;

    @Override
    public final String toString() {
        return "AdCache(createTime=" + this.createTime + ')';
    }

    public AdCache(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdCache)) {
            return false;
        }
        return createTime == ((AdCache) other).createTime;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit time into an int by XOR of its two halves, e.g. 0x100000002 gives 1 ^ 2
        // = 3.
        long time = this.createTime;
        return (int) (time ^ (time >>> 32));
    }
}
