/*
 * Presents length elements of a parent ImmutableList starting at offset, without copying them.
 * Indexes are checked against length and shifted by offset before the call reaches the parent.
 */
package app.metrics.encoders;

public final class SubList extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList parent;

    public SubList(final ImmutableList parent, final int offset, final int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getEndOffset() {
        // Offsets accumulate through nested parents: a parent start of 2 with offset 3 and length
        // 4 gives start 5 and end 9 in the shared backing array.
        return this.parent.getStartOffset() + this.offset + this.length;
    }

    @Override
    public final int getStartOffset() {
        return this.parent.getStartOffset() + this.offset;
    }

    @Override
    public final Object[] getBackingArray() {
        return this.parent.getBackingArray();
    }

    @Override
    public final ImmutableList subList(final int n, final int n2) {
        IndexChecks.checkPositionIndexes(n, n2, this.length);
        // A nested sublist resolves directly against the parent; for example, subList(1, 3) with
        // offset 3 asks the parent for 4 to 6.
        return this.parent.subList(n + this.offset, n2 + this.offset);
    }

    @Override
    public final Object get(final int n) {
        // The index is checked against this window's length, not the parent's size, so elements
        // outside the window stay unreachable.
        IndexChecks.checkElementIndex(n, this.length, "index");
        return this.parent.get(n + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
