// Stand-in for the shrunk collections library: builds an immutable list (ebh is the same builder).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListBuilder {
  final List<Object> items;

  public ListBuilder() {
    items = new ArrayList<>();
  }

  public ListBuilder(int expectedSize) {
    items = new ArrayList<>(expectedSize);
  }

  public ListBuilder add(Object e) {
    if (e == null) {
      throw new NullPointerException();
    }
    items.add(e);
    return this;
  }

  public ListBuilder addAll(Collection es) {
    for (Object e : es) {
      add(e);
    }
    return this;
  }

  public ImmutableList build() {
    return ebm.n(new ArrayList<>(items));
  }
}
