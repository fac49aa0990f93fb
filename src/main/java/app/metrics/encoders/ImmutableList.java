/*
 * Read-only list base: subclasses supply get and size, and search, copying, iteration, sub-lists,
 * equality and hashing are all built on those two. The indexed mutators throw
 * UnsupportedOperationException. The nested ArrayList wraps a whole array and is what
 * asImmutableList returns, and so what the builder produces.
 */
package app.metrics.encoders;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/** An immutable list; {@link ImmutableListBuilder} builds one over an array. */
public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {

  /** Returns a list holding {@code elements}, which the caller no longer changes. */
  public static ImmutableList asImmutableList(Object[] elements) {
    // The array is kept as it is, not copied, so a later change to it shows through the list.
    return new ArrayList(elements);
  }

  @Override
  public boolean contains(Object o) {
    // Calls equals on each element, so elements must not be null; a null argument simply finds
    // nothing.
    return indexOf(o) >= 0;
  }

  @Override
  public int copyTo(Object[] dst, int offset) {
    // For example, three elements copied at offset 4 fill dst[4] to dst[6] and return 7, the next
    // free slot.
    int size = size();
    for (int i = 0; i < size; i++) {
      dst[offset + i] = get(i);
    }
    return offset + size;
  }

  @Override
  public Iterator iterator() {
    return listIterator(0);
  }

  @Override
  public ListIterator listIterator() {
    return listIterator(0);
  }

  @Override
  public ListIterator listIterator(int index) {
    // Iteration reads elements through get by index, starting at the given index.
    return new IndexedElements(this, index);
  }

  @Override
  public int indexOf(Object o) {
    for (int i = 0; i < size(); i++) {
      if (get(i).equals(o)) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public int lastIndexOf(Object o) {
    for (int i = size() - 1; i >= 0; i--) {
      if (get(i).equals(o)) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public ImmutableList subList(int from, int to) {
    IndexChecks.checkPositionIndexes(from, to, size());
    // The sub-list gets a start and a length, so subList(2, 5) builds on this list from index 2
    // with length 3.
    return new SubList(this, from, to - from);
  }

  @Override
  public final Object set(int index, Object element) {
    // The four indexed mutators throw whatever their arguments are.
    throw new UnsupportedOperationException();
  }

  @Override
  public final void add(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(int index, Collection c) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof List) || ((List) o).size() != size()) {
      return false;
    }
    // Walks the other list's iterator in step with index i; the sizes already match, so next() is
    // never called past the end.
    Iterator other = ((List) o).iterator();
    for (int i = 0; i < size(); i++) {
      if (!get(i).equals(other.next())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    for (int i = 0; i < size(); i++) {
      // Follows the List hash rule, so [x] hashes to 31 + x.hashCode() and equal lists of other
      // types hash alike.
      hash = 31 * hash + get(i).hashCode();
    }
    return hash;
  }

  /** The list over a whole array. */
  static final class ArrayList extends ImmutableList {
    /**
     * Held as given; offsets 0 and elements.length mark the whole array as in use.
     */
    final transient Object[] elements;

    ArrayList(Object[] elements) {
      this.elements = elements;
    }

    @Override
    public Object[] getBackingArray() {
      return elements;
    }

    @Override
    public int getStartOffset() {
      return 0;
    }

    @Override
    public int getEndOffset() {
      return elements.length;
    }

    @Override
    public Object get(int index) {
      IndexChecks.checkElementIndex(index, elements.length, "index");
      return elements[index];
    }

    @Override
    public int size() {
      return elements.length;
    }

    @Override
    public String toString() {
      // Prints the elements the way Arrays.toString does, for example [a, b].
      return Arrays.toString(elements);
    }
  }
}
