// Stand-in for the shrunk futures library: SettableFuture.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class ept extends CompletableFuture<Object> {
  public final boolean set(Object value) {
    return complete(value);
  }
}
