// Stand-in for the shrunk collections library: ImmutableMap.Builder of method names to their descriptions.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MethodMapBuilder {
  private final Map<String, MethodInfo> entries = new LinkedHashMap<>();

  public MethodMapBuilder put(String name, MethodInfo method) {
    if (entries.putIfAbsent(name, method) != null) {
      throw new IllegalArgumentException("duplicate key: " + name);
    }
    return this;
  }

  public MethodMap build() {
    return new MethodMap(entries);
  }
}
