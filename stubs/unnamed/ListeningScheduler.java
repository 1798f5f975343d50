// Stand-in for the shrunk futures library: schedules tasks and hands out listenable scheduled futures.
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs each task once after the delay and completes the returned future with null or with the
 * error the task threw; cancelling it also cancels the scheduled task.
 */
public final class ListeningScheduler {
  private final ScheduledExecutorService delegate;

  public ListeningScheduler(ScheduledExecutorService delegate) {
    this.delegate = delegate;
  }

  public ScheduledListenableFuture schedule(Runnable task, long delay, TimeUnit unit) {
    Scheduled out = new Scheduled();
    out.future = delegate.schedule(() -> {
      try {
        task.run();
        out.set(null);
      } catch (Throwable t) {
        out.setException(t);
      }
    }, delay, unit);
    return out;
  }

  private static final class Scheduled extends ResultFuture implements ScheduledListenableFuture {
    volatile ScheduledFuture future;

    @Override
    public boolean cancel(boolean mayInterrupt) {
      future.cancel(mayInterrupt);
      return super.cancel(mayInterrupt);
    }

    @Override
    public long getDelay(TimeUnit unit) {
      return future.getDelay(unit);
    }

    @Override
    public int compareTo(Object o) {
      return future.compareTo((Delayed) o);
    }
  }
}
