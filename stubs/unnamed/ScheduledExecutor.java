// Stand-in for the shrunk threading library: the app's scheduled executor.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutor extends epl {
  public ScheduledExecutor(ScheduledExecutorService delegate) {
    super(delegate);
  }
}
