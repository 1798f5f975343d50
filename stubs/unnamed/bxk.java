// Stand-in for the shrunk futures library: one run of a repeating task (DispatchRunnable kind 9).
package unnamed;

import java.util.concurrent.TimeUnit;

public class bxk {
  /** The runnable to schedule for the next run (a DispatchRunnable of kind 9 on this task). */
  public Runnable a;
  /** The task's work. */
  public final Runnable b;
  /** Completes (n) when the work fails; the task repeats while it is not done. */
  public final bxl c;
  public final bxl d;
  public final long e;
  public final TimeUnit f;
  public final ScheduledPool g;

  public bxk(Runnable work, bxl done, bxl holder, long period, TimeUnit unit, ScheduledPool pool) {
    this.b = work;
    this.c = done;
    this.d = holder;
    this.e = period;
    this.f = unit;
    this.g = pool;
    this.a = new DispatchRunnable(this, 9);
  }
}
