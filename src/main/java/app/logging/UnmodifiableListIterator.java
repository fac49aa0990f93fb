/*
 * List iterator base that rejects `remove`, `add` and `set` with `UnsupportedOperationException`,
 * leaving subclasses to supply only traversal methods.
 */
package app.logging;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator<E> extends UnmodifiableIterator<E> implements ListIterator<E> {
    /**
     * @throws UnsupportedOperationException always
     */
    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    /**
     * @throws UnsupportedOperationException always
     */
    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }

}
