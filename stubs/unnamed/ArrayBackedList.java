// Stand-in for the shrunk collections library: the array-backed immutable list.
package unnamed;

public class ArrayBackedList extends ImmutableList {
  final Object[] array;
  public final int size;

  ArrayBackedList(Object[] array, int size) {
    this.array = array;
    this.size = size;
  }

  static ImmutableList ofArray(Object[] es) {
    checkElements(es);
    return es.length == 0 ? RegularImmutableList.EMPTY : new ArrayBackedList(es, es.length);
  }

  @Override
  public Object get(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException("index " + index + ", size " + size);
    }
    return array[index];
  }

  @Override
  public int size() {
    return size;
  }
}
