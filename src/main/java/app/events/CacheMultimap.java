/*
 * Presents a multimap's key-to-collection map as a map view. get wraps a found collection through
 * the owner's wrapCollection, and remove hands back a fresh copy of the removed values while
 * emptying the live collection and lowering the owner's total count. clear either clears the whole
 * owner, when this view wraps the owner's own backing map, or drains an EntryIterator over this
 * view. Equality, hashing, size and toString come from the backing map, and keySet comes from the
 * owner.
 */
package app.events;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class CacheMultimap extends CachedViewMap {
    public final transient Map map;
    public final MultimapBase owner;

    public CacheMultimap(MultimapBase multimapBase, Map map) {
        this.owner = multimapBase;
        this.map = map;
    }

    @Override
    public final Set createEntrySet() {
        return new EntrySet(this);
    }

    @Override
    public final Collection get(Object obj) {
        Collection collection = (Collection) MapHelper.safeGet(this.map, obj);
        if (collection == null) {
            // An absent key yields null, not an empty collection.
            return null;
        }
        return this.owner.wrapCollection(obj, collection);
    }

    @Override
    public final void clear() {
        // When this is the owner's own backing map, clear the whole multimap at once
        if (this.map == MultimapBase.mapOf(this.owner)) {
            this.owner.clearMap();
        } else {
            IteratorUtils.drain(new EntryIterator(this));
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        return MapHelper.containsKey(this.map, obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || this.map.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final Set keySet() {
        return this.owner.keySet();
    }

    @Override
    public final Object remove(Object obj) {
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return null;
        }
        // Copy first, then subtract and clear. The subtraction must read collection.size() before
        // clear, or it would subtract zero; for example, a key holding 3 values with total 10
        // leaves total 7 and returns a 3-element copy.
        Collection createCollection = this.owner.createCollection();
        createCollection.addAll(collection);
        MultimapBase.setTotalSize(this.owner, MultimapBase.totalSize(this.owner) - collection.size());
        collection.clear();
        return createCollection;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
