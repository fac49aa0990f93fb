package app.metrics.encoders;

/** Every other element of an array of alternating keys and values: element i is array[2i + offset]. */
public final class ArrayView extends ImmutableList {
  public final transient Object[] array;
  public final transient int offset;
  public final transient int size;

  public ArrayView(Object[] array, int offset, int size) {
    this.array = array;
    this.offset = offset;
    this.size = size;
  }

  @Override
  public final Object get(int index) {
    IndexChecks.checkElementIndex(index, size, "index");
    return array[2 * index + offset];
  }

  @Override
  public final int size() {
    return size;
  }
}
