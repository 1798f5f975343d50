// Stand-in for a shrunk library connection manager: reports results (ConnectionResult) to its listener.
package unnamed;

import java.util.function.Consumer;

public class ConnectionManager {
  public final Listener listener;

  public ConnectionManager(Consumer<ConnectionResult> listener) {
    this.listener = listener::accept;
  }

  /** Receives connection results. */
  public interface Listener {
    void onResult(ConnectionResult result);
  }
}
