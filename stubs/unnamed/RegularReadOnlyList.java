// Stand-in for the shrunk collections library: the array-backed immutable list.
package unnamed;

public final class RegularReadOnlyList extends ReadOnlyList {
  public static final RegularReadOnlyList EMPTY = new RegularReadOnlyList(new Object[0]);
  private final Object[] items;
  public final int size;

  RegularReadOnlyList(Object[] items) {
    this.items = items;
    this.size = items.length;
  }

  @Override
  public Object get(int i) {
    if (i < 0 || i >= size) {
      throw new IndexOutOfBoundsException("index " + i + ", size " + size);
    }
    return items[i];
  }

  @Override
  public int size() {
    return size;
  }
}
