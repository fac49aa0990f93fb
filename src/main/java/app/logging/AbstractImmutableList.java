package app.logging;

import app.metrics.encoders.ImmutableList;

/** An immutable list, copied into an array by {@link #copyIntoArray}. */
public abstract class AbstractImmutableList extends ImmutableList {

  /** Copies the elements into {@code dst} from {@code offset}; answers the offset after the last. */
  public int copyIntoArray(Object[] dst, int offset) {
    return copyTo(dst, offset);
  }
}
