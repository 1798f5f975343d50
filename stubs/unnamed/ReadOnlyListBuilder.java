// Stand-in for the shrunk collections library: the immutable list's builder.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ReadOnlyListBuilder {
  private final List items = new ArrayList();

  public ReadOnlyListBuilder add(Object item) {
    items.add(java.util.Objects.requireNonNull(item));
    return this;
  }

  public ReadOnlyListBuilder addAll(Collection c) {
    for (Object o : c) {
      add(o);
    }
    return this;
  }

  public ReadOnlyList build() {
    return items.isEmpty() ? RegularReadOnlyList.EMPTY : new RegularReadOnlyList(items.toArray());
  }
}
