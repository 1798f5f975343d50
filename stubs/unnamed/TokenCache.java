// Stand-in for shrunk library code: a cached token, refreshed (its listeners told) once loaded.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class TokenCache {
  public volatile String value;
  public volatile boolean loaded;
  public final List<Consumer<String>> listeners = new CopyOnWriteArrayList<>();

  public void refresh() {
    if (loaded) {
      for (Consumer<String> l : listeners) {
        l.accept(value);
      }
    }
  }
}
