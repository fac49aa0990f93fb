/*
 * Entry-set view of a CacheMultimap. Iteration walks an EntryIterator over the multimap, contains
 * asks the backing map's entry set, and remove drops the whole key from the owning multimap.
 */
package app.events;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySet extends MapBackedEntrySet {
    public final CacheMultimap multimap;

    public EntrySet(CacheMultimap cacheMultimap) {
        this.multimap = cacheMultimap;
    }

    @Override
    public final Map getMap() {
        return this.multimap;
    }

    @Override
    public final boolean contains(Object obj) {
        Collection collection = this.multimap.map.entrySet();
        // The backing entry set may reject unsuitable or null elements
        try {
            return collection.contains(obj);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.multimap);
    }

    @Override
    public final boolean remove(Object obj) {
        // Passing contains first means obj is present in the backing entry set, so a non-member
        // returns false without touching the owner.
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Objects.requireNonNull(entry);
        Map.Entry entry2 = entry;
        // Removal is by key, so every value stored under that key goes with it.
        MultimapBase.removeKey(this.multimap.owner, entry2.getKey());
        return true;
    }
}
