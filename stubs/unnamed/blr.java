// Stand-in for a shrunk library connection manager: reports results (bif) to its listener f.
package unnamed;

import java.util.function.Consumer;

public class blr {
  public final Listener f;

  public blr(Consumer<bif> listener) {
    this.f = listener::accept;
  }

  /** Receives connection results. */
  public interface Listener {
    void b(bif result);
  }
}
