package app.logging;

import app.metrics.encoders.FrozenSet;

/** An immutable set with a list view of its elements, built once. */
public abstract class AbstractImmutableSet extends FrozenSet {
  private transient AbstractImmutableList asList;

  public abstract int copyIntoArray(Object[] dst, int offset);

  @Override
  public final int copyTo(Object[] dst, int offset) {
    return copyIntoArray(dst, offset);
  }

  public final AbstractImmutableList asList() {
    AbstractImmutableList list = asList;
    return list == null ? (asList = createAsList()) : list;
  }

  /** The elements in iteration order, over a copy of them. */
  public AbstractImmutableList createAsList() {
    Object[] elements = toArray();
    return new AbstractImmutableList() {
      @Override
      public Object get(int index) {
        return elements[index];
      }

      @Override
      public int size() {
        return elements.length;
      }
    };
  }
}
