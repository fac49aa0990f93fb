package app.metrics.encoders;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

/** The entries of a map held as alternating keys and values in an array. */
public final class EntrySetView extends FrozenSet {
  public final transient FrozenMap map;
  public final transient Object[] array;
  public final transient int offset;
  public final transient int size;

  public EntrySetView(FrozenMap map, Object[] array, int offset, int size) {
    this.map = map;
    this.array = array;
    this.offset = offset;
    this.size = size;
  }

  private ImmutableList entries() {
    Object[] entries = new Object[size];
    for (int i = 0; i < size; i++) {
      int at = 2 * i + offset;
      entries[i] = new AbstractMap.SimpleImmutableEntry(array[at], array[at + 1]);
    }
    return ImmutableList.asImmutableList(entries);
  }

  @Override
  public final boolean contains(Object target) {
    if (target instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) target;
      Object value = entry.getValue();
      return value != null && value.equals(map.get(entry.getKey()));
    }
    return false;
  }

  @Override
  public final int copyTo(Object[] dst, int offset) {
    return entries().copyTo(dst, offset);
  }

  @Override
  public final Iterator iterator() {
    return entries().iterator();
  }

  @Override
  public final int size() {
    return size;
  }
}
