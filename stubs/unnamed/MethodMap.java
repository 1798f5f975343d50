// Stand-in for the shrunk collections library: ImmutableMap of method names to their descriptions.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MethodMap extends AbstractMap<String, MethodInfo> {
  private final Map<String, MethodInfo> entries;

  public MethodMap(Map<String, MethodInfo> entries) {
    this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
  }

  @Override
  public Set<Map.Entry<String, MethodInfo>> entrySet() {
    return entries.entrySet();
  }
}
