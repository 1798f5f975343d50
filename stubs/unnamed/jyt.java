// Stand-in for the shrunk Kotlin collections helper collectionSizeOrDefault.
package unnamed;

import java.util.Collection;

public final class jyt {
  private jyt() {}

  public static int bf(Iterable iterable) {
    return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
  }
}
