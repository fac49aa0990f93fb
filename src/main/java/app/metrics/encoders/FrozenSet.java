/*
 * Gives immutable sets the equality and hash rules of Set.
 */
package app.metrics.encoders;

import java.util.Set;

/** An immutable set. */
public abstract class FrozenSet extends ImmutableCollection implements Set {

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any Set of the same size whose every element this set contains.
    return o instanceof Set && ((Set) o).size() == size() && containsAll((Set) o);
  }

  @Override
  public int hashCode() {
    // Sums the element hashes, so {a, b} gives a.hashCode() + b.hashCode(), as other Set types do.
    int hash = 0;
    for (Object element : this) {
      hash += element.hashCode();
    }
    return hash;
  }
}
