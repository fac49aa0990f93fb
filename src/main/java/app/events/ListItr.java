package app.events;

/**
 * List iterator over a ValueList. The size is captured once, when the iterator is created.
 */
public final class ListItr extends IndexIterator {
    public final ValueList list;

    public ListItr(ValueList valueList, int i) {
        super(valueList.size(), i);
        this.list = valueList;
    }

    @Override
    public final Object get(int i) {
        return this.list.get(i);
    }
}
