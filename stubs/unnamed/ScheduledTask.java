// Stand-in for the shrunk futures library: a handle to a scheduled task.
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledTask {
  public final ScheduledFuture future;

  public ScheduledTask(ScheduledFuture future) {
    this.future = future;
  }

  public boolean cancel(boolean mayInterrupt) {
    return future.cancel(mayInterrupt);
  }
}
