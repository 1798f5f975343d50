// Stand-in for the shrunk collections library: ImmutableSet.Builder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ServiceBuilder {
  private final List<Object> items = new ArrayList<>();

  public ServiceBuilder add(Object item) {
    items.add(item);
    return this;
  }

  public ScopeSet build() {
    return new ScopeSet(items);
  }
}
