// Stand-in for the shrunk collections library: the array-backed immutable list under another name.
package unnamed;

public final class ArrayImmutableList {
  public static final ImmutableList EMPTY = RegularImmutableList.EMPTY;

  private ArrayImmutableList() {}
}
