// Stand-in for shrunk library code: the process-wide cache of parsed settings.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class Caches {
  public static final ConcurrentMap CACHE = new ConcurrentHashMap();

  private Caches() {}
}
