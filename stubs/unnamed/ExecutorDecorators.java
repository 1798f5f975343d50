// Stand-in for the shrunk futures library: listening decorators for plain executors.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorDecorators {
  private ExecutorDecorators() {}

  public static ExecutorService decorate(ExecutorService executor) {
    return executor;
  }
}
