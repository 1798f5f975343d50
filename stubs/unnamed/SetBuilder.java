// Stand-in for the shrunk collections library: builds an immutable set (FrozenSet) in insertion order.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class SetBuilder {
  private final Set<Object> items = new LinkedHashSet<>();

  public SetBuilder add(Object e) {
    if (e == null) {
      throw new NullPointerException();
    }
    items.add(e);
    return this;
  }

  public SetBuilder addAll(Collection es) {
    for (Object e : es) {
      add(e);
    }
    return this;
  }

  public FrozenSet build() {
    return new FrozenSet(items);
  }
}
