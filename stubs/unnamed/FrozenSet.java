// Stand-in for the shrunk collections library: ImmutableSet.
package unnamed;

import java.util.Collection;

public class FrozenSet extends FrozenCollection {
  public FrozenSet(Collection items) {
    super(items);
  }
}
