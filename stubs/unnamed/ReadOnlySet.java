// Stand-in for the shrunk collections library: an immutable set of listeners.
package unnamed;

import java.util.Collection;

public class ReadOnlySet extends FrozenSet {
  public ReadOnlySet(Collection items) {
    super(items);
  }
}
