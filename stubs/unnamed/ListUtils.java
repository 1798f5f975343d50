// Stand-in for shrunk library code: list helpers.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListUtils {
  public static List singletonList(Object element) {
    return Collections.singletonList(element);
  }
}
