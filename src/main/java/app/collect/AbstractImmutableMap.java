/*
 * Serves as the read-only base for maps whose subclasses supply get, size and the three view
 * factories. Every mutator is final and throws UnsupportedOperationException. The entry, key and
 * value views are each built at most once per instance and kept in transient fields.
 * containsValue, values(), entrySet() and keySet() all go through those fields. hashCode, equals
 * and toString are all derived from the entry set, so they agree with any Map whose entry set
 * holds the same entries.
 */
package app.collect;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

import app.sets.SetHashing;
import app.text.StringConcat;

public abstract class AbstractImmutableMap implements Map, Serializable {

    /**
     * All three view caches start null and are filled on first request. Being transient, they are
     * null again after deserialization and get rebuilt lazily.
     */
    @CheckForNull
    public transient ImmutableSetView entrySetCache;

    @CheckForNull
    public transient ImmutableSetView keySetCache;

    @CheckForNull
    public transient ValueCollection valuesCache;

    /**
     * put, putAll, clear and remove are final, so no subclass can make an instance mutable through
     * the Map interface.
     */
    @Override
    @Deprecated
    @CheckForNull
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final boolean containsKey(@CheckForNull Object obj) {
        // A key mapped to null reports as absent here, because only the result of get is checked.
        return get(obj) != null;
    }

    @Override
    public final boolean containsValue(@CheckForNull Object obj) {
        // Shares the valuesCache field with values(), so whichever method runs first builds the
        // view for both.
        ValueCollection values = this.valuesCache;
        if (values == null) {
            values = createValues();
            this.valuesCache = values;
        }
        return values.contains(obj);
    }

    @Override
    @CheckForNull
    public abstract Object get(@CheckForNull Object key);

    @Override
    @CheckForNull
    public final Object getOrDefault(@CheckForNull Object key, @CheckForNull Object defaultValue) {
        Object value = get(key);
        // A stored null value is indistinguishable from a missing key, so both return
        // defaultValue.
        return value != null ? value : defaultValue;
    }

    public abstract ValueCollection createValues();

    public abstract ImmutableSetView createEntrySet();

    public abstract ImmutableSetView createKeySet();

    @Override
    @Deprecated
    @CheckForNull
    public final Object remove(@CheckForNull Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ImmutableSetView entrySet() {
        ImmutableSetView entries = this.entrySetCache;
        if (entries != null) {
            return entries;
        }
        ImmutableSetView created = createEntrySet();
        this.entrySetCache = created;
        return created;
    }

    @Override
    public final Set keySet() {
        ImmutableSetView keys = this.keySetCache;
        if (keys != null) {
            return keys;
        }
        ImmutableSetView created = createKeySet();
        this.keySetCache = created;
        return created;
    }

    @Override
    public final int hashCode() {
        // Hashing only the entry set keeps hashCode consistent with equals, which also compares
        // entry sets.
        return SetHashing.hashCodeOf(entrySet());
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (this != obj) {
            if (!(obj instanceof Map)) {
                return false;
            }
            // Any Map can be equal to this one, whatever its class, when its entry set equals
            // ours.
            return entrySet().equals(((Map) obj).entrySet());
        }
        return true;
    }

    @Override
    public final Collection values() {
        ValueCollection values = this.valuesCache;
        if (values != null) {
            return values;
        }
        ValueCollection created = createValues();
        this.valuesCache = created;
        return created;
    }

    @Override
    public final String toString() {
        int size = size();
        // A negative size from a subclass is rejected before it can reach the buffer sizing below.
        if (size < 0) {
            throw new IllegalArgumentException(StringConcat.build(44, "size cannot be negative but was: ", size));
        }
        // Reserves about eight characters per entry, computed in long so size * 8 cannot overflow,
        // and capped at 1073741824. For example, size 3 gives 24 and size 200,000,000 gives the
        // cap.
        StringBuilder sb = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        sb.append('{');
        Iterator iterator = entrySet().iterator();
        boolean first = true;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Writes the separator before every entry except the first, giving "{a=1, b=2}" with
            // no trailing comma.
            if (!first) {
                sb.append(", ");
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            first = false;
        }
        return sb.append('}').toString();
    }
}
