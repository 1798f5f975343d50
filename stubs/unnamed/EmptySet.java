// Stand-in for the shrunk collections library: the shared empty immutable set.
package unnamed;

import java.util.Collections;

public final class EmptySet extends ReadOnlySet {
  public static final EmptySet INSTANCE = new EmptySet();
  public static final EmptySet EMPTY = INSTANCE;

  private EmptySet() {
    super(Collections.emptySet());
  }
}
