// Stand-in for the shrunk collections library: SingletonImmutableSet, a set of one element.
package unnamed;

import java.util.Collections;

public final class SingletonScopeSet extends ScopeSet {
  public SingletonScopeSet(Object element) {
    super(Collections.singletonList(element));
  }
}
