// Stand-in for the shrunk collections library: the array-backed immutable list and its empty instance.
package unnamed;

public class RegularImmutableList extends ArrayBackedList {
  /** The empty list. */
  public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0]);

  RegularImmutableList(Object[] array) {
    super(array, array.length);
  }
}
