// Stand-in for the shrunk performance-monitoring library: handlers keyed by type.
package unnamed;

import java.util.Map;

public final class HandlerRegistry {
  public final DataState handlers;
  public final Map map;

  public HandlerRegistry(DataState handlers, Map map) {
    this.handlers = handlers;
    this.map = map;
  }
}
