/*
 * Immutable list view over a shared array where each logical element sits at stride two from the
 * offset, so `length` counts logical elements, not array slots.
 */
package app.logging;

import app.metrics.encoders.IndexChecks;
import java.util.Objects;

// Reads every second element of the backing array, starting at the offset.
public final class ArraySubList extends AbstractImmutableList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public ArraySubList(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // Rejects indexes outside 0..length-1 before the array is touched.
        IndexChecks.checkElementIndex(index, this.length, "index");
        // Position is offset plus twice the index, e.g. offset 1 and index 3 read slot 7.
        Object element = this.elements[(index + index + this.offset)];
        // A null slot throws rather than being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
