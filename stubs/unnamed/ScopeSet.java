// Stand-in for the shrunk collections library: ImmutableSet, a set that keeps its insertion order.
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public class ScopeSet extends AbstractSet<Object> {
  private final List<Object> items;

  public ScopeSet(Iterable<?> items) {
    // Unlike Guava's ImmutableSet, which throws NullPointerException on a null element, this stub
    // keeps a null.
    LinkedHashSet<Object> set = new LinkedHashSet<>();
    items.forEach(set::add);
    this.items = new ArrayList<>(set);
  }

  public static ScopeSet of(Object a, Object b, Object c, Object d, Object e, Object f, Object[] more) {
    List<Object> all = new ArrayList<>(Arrays.asList(a, b, c, d, e, f));
    all.addAll(Arrays.asList(more));
    return new ScopeSet(all);
  }

  @Override
  public Iterator<Object> iterator() {
    return java.util.Collections.unmodifiableList(items).iterator();
  }

  @Override
  public int size() {
    return items.size();
  }
}
