// Stand-in for the shrunk collections library: an immutable set (a = the empty one).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class efa {
  public static final efa a = new efa(Collections.emptyList());
  private final List items;

  public efa(Collection items) {
    this.items = Collections.unmodifiableList(new ArrayList(new LinkedHashSet(items)));
  }

  /** iterator. */
  public Iterator e_3() {
    return items.iterator();
  }

  public int size() {
    return items.size();
  }
}
