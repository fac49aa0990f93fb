/*
 * Immutable map backed by one array that holds a key at index 0 and its value at index 1. create
 * rejects a null key or value before building a one-entry map. get matches only when size is 1,
 * comparing the argument with values[0] and returning values[1]. The key, value and entry views
 * wrap the same array.
 */
package app.metrics.encoders;

import app.logging.ArraySubList;
import app.logging.EntrySet;
import app.logging.KeySet;

/** Map keeping keys and values alternately in one array; only a single entry is looked up. */
public final class SingleEntryMap extends FrozenMap {
  /**
   * Its size is 0, so get returns null for every key.
   */
  public static final FrozenMap EMPTY =
      new SingleEntryMap(null, new Object[0], 0);
  public final transient Object[] values;
  public final transient int size;

  public SingleEntryMap(Object key, Object[] value, int size) {
    this.values = value;
    this.size = size;
  }

  public static SingleEntryMap create(int size, Object[] value, ValueComparator comparator) {
    Object key = value[0];
    // Calling getClass() on a null reference throws NullPointerException, so this call and the one
    // below reject a null key or value.
    key.getClass();
    Object valueObj = value[1];
    valueObj.getClass();
    EntryChecks.checkKeyValue(key, valueObj);
    return new SingleEntryMap(null, value, 1);
  }

  @Override
  public final ImmutableCollection createValues() {
    return new ArraySubList(values, 1, size);
  }

  @Override
  public final FrozenSet createEntrySet() {
    return new EntrySet(this, values, 0, size);
  }

  @Override
  public final FrozenSet createKeySet() {
    ArraySubList arrayView = new ArraySubList(values, 0, size);
    return new KeySet(this, arrayView);
  }

  @Override
  public final Object get(Object obj) {
    final Object[] keyArray = values;
    final int length = size;
    Object result = null;
    if (obj != null && length == 1) {
      Object key = keyArray[0];
      key.getClass();
      if (key.equals(obj)) {
        result = keyArray[1];
        result.getClass();
      }
    }
    if (result == null) {
      return null;
    }
    return result;
  }

  @Override
  public final int size() {
    return size;
  }
}
