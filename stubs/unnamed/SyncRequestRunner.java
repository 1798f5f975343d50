// Stand-in for the shrunk data-sync library: runs sync requests on an executor.
package unnamed;

import java.util.concurrent.Executor;

public final class SyncRequestRunner {
  public final SyncRequestFactory factory;
  public final LazyValue lazy;
  public final Executor executor;

  public SyncRequestRunner(SyncRequestFactory factory, LazyValue lazy, Executor executor) {
    this.factory = factory;
    this.lazy = lazy;
    this.executor = executor;
  }
}
