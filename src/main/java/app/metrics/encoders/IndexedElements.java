/*
 * Iterates an ImmutableList by index: the superclass tracks size and position, and getElement
 * reads through list.get.
 */
package app.metrics.encoders;

public final class IndexedElements extends IndexedListIterator {
    public final ImmutableList list;

    public IndexedElements(final ImmutableList list, final int n) {
        super(list.size(), n);
        this.list = list;
    }

    @Override
    public final Object getElement(final int n) {
        return this.list.get(n);
    }
}
