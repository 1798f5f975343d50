// Stand-in for the shrunk data-sync library: runs an optional sync on an executor.
package unnamed;

import java.util.concurrent.Executor;

public final class OptionalSyncRunner {
  public final LazyValue lazy;
  public final DataState state;
  public final Executor executor;

  public OptionalSyncRunner(LazyValue lazy, DataState state, Executor executor) {
    this.lazy = lazy;
    this.state = state;
    this.executor = executor;
  }
}
