/*
 * Read-only bidirectional list iterator over positions 0 to size minus 1, with the subclass's
 * get(i) supplying each element. The cursor sits between elements and is the only state that
 * changes.
 */
package app.events;

import app.logging.UnmodifiableListIterator;
import app.metrics.encoders.IndexChecks;
import java.util.NoSuchElementException;

public abstract class IndexIterator extends UnmodifiableListIterator {
    public int cursor;
    public final int size;

    public abstract Object get(int i);

    /**
     * i is the size and i2 the starting cursor. The start must pass the position-index check
     * against the size.
     */
    public IndexIterator(int i, int i2) {
        IndexChecks.checkPositionIndex(i2, i, "index");
        this.size = i;
        this.cursor = i2;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            // next reads the old cursor position and then advances, so with size 3 and cursor 1 it
            // returns get(1) and leaves cursor 2.
            this.cursor = i + 1;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // previous steps back before reading, so a next followed by previous returns the same
            // element twice.
            int i = this.cursor - 1;
            this.cursor = i;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // At cursor 0 this gives -1.
        return this.cursor - 1;
    }
}
