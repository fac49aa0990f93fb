/*
 * Gives subclasses a bidirectional list cursor over indices 0 to size-1. Subclasses supply
 * getElement, and position holds the index that next() will return; next() moves it up and
 * previous() moves it down.
 */
package app.metrics.encoders;

import app.logging.UnmodifiableListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends UnmodifiableListIterator {
    public final int size;
    public int position;

    public abstract Object getElement(int i);

    /**
     * Takes the size first and the start position second, and checks both through IndexChecks
     * before storing them.
     */
    public IndexedListIterator(int i, int i2) {
        IndexChecks.checkPositionIndex(i2, i, "index");
        this.size = i;
        this.position = i2;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.position;
            this.position = i + 1;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    /**
     * With size 3 and start 3, hasNext is false, and previous returns getElement(2) and leaves
     * position at 2.
     */
    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.position - 1;
            this.position = i;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
