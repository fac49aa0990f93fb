package app.metrics.encoders;

import java.util.Iterator;

/** The keys of a map, over the list of its keys. */
public final class KeySetView extends FrozenSet {
  public final transient FrozenMap map;
  public final transient ImmutableList keys;

  public KeySetView(FrozenMap map, ImmutableList keys) {
    this.map = map;
    this.keys = keys;
  }

  @Override
  public final boolean contains(Object target) {
    return map.get(target) != null;
  }

  @Override
  public final int copyTo(Object[] dst, int offset) {
    return keys.copyTo(dst, offset);
  }

  @Override
  public final Iterator iterator() {
    return keys.iterator();
  }

  @Override
  public final int size() {
    return map.size();
  }
}
