package app.logging;

import java.util.Iterator;

/**
 * Subclasses supply hasNext and next; removal is always refused.
 */
public abstract class UnmodifiableIterator<E> implements Iterator<E> {
    /**
     * Guaranteed to throw an exception and leave the underlying data unmodified.
     *
     * @throws UnsupportedOperationException always
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
