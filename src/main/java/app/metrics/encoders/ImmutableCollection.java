/*
 * Base for read-only collections. Every mutating method throws UnsupportedOperationException.
 * toArray fills arrays either by slicing a subclass's backing array between its start and end
 * offsets, or by asking the subclass to copyTo a target array.
 */
package app.metrics.encoders;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    /**
     * Zero-length array that the no-argument toArray passes as a type template, so the result has
     * runtime type Object[].
     */
    public static final Object[] EMPTY;

    public int getEndOffset() {
        throw new UnsupportedOperationException();
    }

    public int getStartOffset() {
        throw new UnsupportedOperationException();
    }

    /**
     * A null result means there is no backing array, which sends toArray down the copyTo path. A
     * subclass that returns an array must also override both offset methods, because the defaults
     * throw.
     */
    public Object[] getBackingArray() {
        return null;
    }

    @Override
    public abstract boolean contains(final Object p0);

    /**
     * Subclasses write their elements into the array starting at the given index; toArray ignores
     * the returned int.
     */
    public abstract int copyTo(final Object[] p0, final int p1);

    @Override
    public final boolean add(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(final Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        // An empty collection gets EMPTY itself back, while a non-empty one always takes the
        // allocation path because the template has length 0.
        return this.toArray(ImmutableCollection.EMPTY);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        final int size = this.size();
        final int length = array.length;
        Object[] newInstance;
        // The target is too small, so a fresh array is needed. With a backing array, copyOfRange
        // returns exactly that slice in the caller's array type; for example, offsets 2 to 5 give
        // three elements.
        if (length < size) {
            final Object[] backingArray = this.getBackingArray();
            if (backingArray != null) {
                array = Arrays.copyOfRange(backingArray, this.getStartOffset(), this.getEndOffset(), array.getClass());
                return array;
            }
            // Otherwise a new array is allocated with the caller's component type and exactly size
            // slots, then filled by copyTo.
            newInstance = (Object[])Array.newInstance(array.getClass().getComponentType(), size);
        }
        else {
            newInstance = array;
            // A larger array gets null right after the last element, as the Collection.toArray
            // contract requires; for example, size 3 in length 5 sets index 3 to null.
            if (length > size) {
                newInstance = array;
                array[size] = null;
            }
        }
        this.copyTo(newInstance, 0);
        return newInstance;
    }

    static {
        EMPTY = new Object[0];
    }
}
