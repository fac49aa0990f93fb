/*
 * Set view of a map's keys: iteration and array copies read the key list, while `contains` and
 * `size` ask the map.
 */
package app.logging;

import java.util.Iterator;

public final class KeySet extends AbstractImmutableSet {
    public final transient ImmutableMapBase map;
    public final transient AbstractImmutableList keys;

    public KeySet(ImmutableMapBase map, AbstractImmutableList keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        return keys.copyIntoArray(dst, offset);
    }

    @Override
    public final boolean contains(Object target) {
        // A key mapped to null, or absent, counts as not contained.
        return map.get(target) != null;
    }

    @Override
    public final Iterator iterator() {
        return keys.listIterator(0);
    }

    @Override
    public final int size() {
        return map.size();
    }
}
