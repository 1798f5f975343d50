// Stand-in for the shrunk collections library: an immutable one-element set.
package unnamed;

import java.util.Collections;

public final class SingletonSet extends FrozenSet {
  public SingletonSet(Object item) {
    super(Collections.singleton(item));
  }
}
