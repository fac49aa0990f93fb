/*
 * Walks the backing map of a multimap view and hands out immutable entries whose value is the
 * owner's wrapped collection for each key. remove drops the current key, subtracts its value count
 * from the owner's total, and empties that collection.
 */
package app.events;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** Iterates the entries of a multimap's map view; each value is the key's wrapped collection. */
public final class EntryIterator implements Iterator {
  public final CacheMultimap view;
  public final Iterator entries;
  public Collection current;

  public EntryIterator(CacheMultimap view) {
    this.view = view;
    this.entries = view.map.entrySet().iterator();
  }

  @Override
  public boolean hasNext() {
    return entries.hasNext();
  }

  @Override
  public Object next() {
    Map.Entry entry = (Map.Entry) entries.next();
    current = (Collection) entry.getValue();
    Object key = entry.getKey();
    return new AbstractMap.SimpleImmutableEntry(key, view.owner.wrapCollection(key, current));
  }

  @Override
  public void remove() {
    // current is null before the first next and again after a remove, so calling remove twice
    // without a next in between fails.
    if (current == null) {
      throw new IllegalStateException("no element to remove");
    }
    entries.remove();
    MultimapBase.setTotalSize(view.owner, MultimapBase.totalSize(view.owner) - current.size());
    current.clear();
    current = null;
  }
}
