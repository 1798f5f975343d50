// Stand-in for the shrunk collections library: an immutable collection copy.
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class FrozenCollection extends AbstractSet {
  private final Set items;

  protected FrozenCollection(Collection items) {
    // Null elements are accepted here, while Guava's immutable collections throw
    // NullPointerException on them.
    this.items = java.util.Collections.unmodifiableSet(new LinkedHashSet(items));
  }

  public static FrozenCollection copyOf(Set items) {
    return new FrozenCollection(items);
  }

  @Override
  public Iterator iterator() {
    return items.iterator();
  }

  @Override
  public int size() {
    return items.size();
  }
}
