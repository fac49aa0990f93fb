package app.events;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A multimap over a map of value collections, keeping the total number of values. */
public abstract class MultimapBase implements Multimap {
  public final transient Map map;
  public transient int totalSize;

  public MultimapBase(Map map) {
    this.map = map;
  }

  public static Map mapOf(MultimapBase owner) {
    return owner.map;
  }

  public static int totalSize(MultimapBase owner) {
    return owner.totalSize;
  }

  public static void setTotalSize(MultimapBase owner, int size) {
    owner.totalSize = size;
  }

  /** Takes {@code key} and all its values out of {@code owner}. */
  public static void removeKey(MultimapBase owner, Object key) {
    Collection collection = (Collection) MapHelper.safeRemove(owner.map, key);
    if (collection != null) {
      owner.totalSize -= collection.size();
      collection.clear();
    }
  }

  /** A new, empty collection for the values of one key. */
  public abstract Collection createCollection();

  public abstract Collection wrapCollection(Object key, Collection collection);

  /** A read-only view of the values of {@code key}. */
  public List wrapList(Object key, List list, Object ancestor) {
    return Collections.unmodifiableList(list);
  }

  public Collection getCollection(Object key) {
    Collection collection = (Collection) map.get(key);
    return wrapCollection(key, collection == null ? createCollection() : collection);
  }

  @Override
  public boolean record(Object key, Object value) {
    Collection collection = (Collection) map.get(key);
    if (collection == null) {
      collection = createCollection();
      map.put(key, collection);
    }
    collection.add(value);
    totalSize++;
    return true;
  }

  @Override
  public Set keySet() {
    return Collections.unmodifiableSet(map.keySet());
  }

  public void clearMap() {
    for (Object collection : map.values()) {
      ((Collection) collection).clear();
    }
    map.clear();
    totalSize = 0;
  }

  public int size() {
    return totalSize;
  }
}
