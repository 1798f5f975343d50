// Stand-in for a shrunk library registry: named entries, shared process-wide.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class Registry {
  public static final Registry INSTANCE = new Registry();

  public final ConcurrentMap<String, Object> entries = new ConcurrentHashMap<>();
}
