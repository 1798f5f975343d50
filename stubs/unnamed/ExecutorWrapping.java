// Stand-in for the shrunk threading library: wraps a pool with an optional wrapper.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorWrapping {
  private ExecutorWrapping() {}

  public static ExecutorService wrap(dxy wrapper, ExecutorService executor) {
    Object w = wrapper == null ? null : wrapper.d(null);
    return w instanceof ExecutorWrapper ? ((ExecutorWrapper) w).wrap(executor) : executor;
  }
}
