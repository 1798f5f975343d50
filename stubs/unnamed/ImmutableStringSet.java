// Stand-in for the shrunk collections library: an immutable one-element set.
package unnamed;

import java.util.Collections;

public final class ImmutableStringSet extends ReadOnlySet {
  public ImmutableStringSet(Object item) {
    super(Collections.singleton(item));
  }
}
