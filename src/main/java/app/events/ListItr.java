package app.events;

import app.metrics.encoders.ImmutableList;

/**
 * List iterator over a ImmutableList. The size is captured once, when the iterator is created.
 */
public final class ListItr extends IndexIterator {
    public final ImmutableList list;

    public ListItr(ImmutableList valueList, int i) {
        super(valueList.size(), i);
        this.list = valueList;
    }

    @Override
    public final Object get(int i) {
        return this.list.get(i);
    }
}
