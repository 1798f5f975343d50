// Stand-in for the shrunk futures library: one run of a repeating task (DispatchRunnable kind 9).
package unnamed;

import java.util.concurrent.TimeUnit;

public class RepeatingTask {
  /** The runnable to schedule for the next run (a DispatchRunnable of kind 9 on this task). */
  public Runnable nextRun;
  /** The task's work. */
  public final Runnable work;
  /** Completes (fail) when the work fails; the task repeats while it is not done. */
  public final RepeatingFuture done;
  public final RepeatingFuture holder;
  public final long period;
  public final TimeUnit unit;
  public final ScheduledPool pool;

  public RepeatingTask(Runnable work, RepeatingFuture done, RepeatingFuture holder, long period, TimeUnit unit, ScheduledPool pool) {
    this.work = work;
    this.done = done;
    this.holder = holder;
    this.period = period;
    this.unit = unit;
    this.pool = pool;
    this.nextRun = new DispatchRunnable(this, 9);
  }
}
