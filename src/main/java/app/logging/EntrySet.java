/*
 * Set view of a map's entries backed by a caller-supplied array; iteration and array copies both
 * go through the list built by `createAsList`, while membership is answered by looking the key up
 * in the owning map.
 */
package app.logging;

import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractImmutableSet {

    public final transient ImmutableMapBase map;
    public final transient Object[] entries;
    public final transient int size;

    /**
     * The `end` argument is not stored; only `size` bounds the set.
     */
    public EntrySet(ImmutableMapBase map, Object[] entries, int end, int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }

    /**
     * Static accessors exposing the size and raw entry array to other classes.
     */
    public static int sizeOf(EntrySet set) {
        return set.size;
    }

    public static Object[] entriesOf(EntrySet set) {
        return set.entries;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int off) {
        return asList().copyIntoArray(dst, off);
    }

    @Override
    public final AbstractImmutableList createAsList() {
        return new EntryList(this);
    }

    @Override
    public final boolean contains(Object target) {
        if (target instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) target;
            Object key = entry.getKey();
            Object v = entry.getValue();
            // Matches only when the entry's value is non-null and equals the map's current value
            // for that key, so an entry with a null value is never contained.
            if (v != null && v.equals(map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return size;
    }
}
