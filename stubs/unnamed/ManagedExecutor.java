// Stand-in for the shrunk performance-monitoring library: the monitor's executors.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

public final class ManagedExecutor {
  public final ExecutorService executor;
  public final Supplier scheduledSupplier;
  public final int kind;

  public ManagedExecutor(ExecutorService executor, Supplier scheduledSupplier, int kind) {
    this.executor = executor;
    this.scheduledSupplier = scheduledSupplier;
    this.kind = kind;
  }
}
