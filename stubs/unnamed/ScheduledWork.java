// Stand-in for WorkManager's WorkRequest (with its WorkSpec): a worker class, tags and timing.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class ScheduledWork {
  public final UUID id = UUID.randomUUID();
  public final Class workerClass;
  public final Set<String> tags = new LinkedHashSet<>();
  /** Delay before the first run, in milliseconds. */
  public long initialDelay;
  /** Repeat interval in milliseconds; 0 for one-time work. */
  public long intervalMillis;
  /** Wall-clock time the work was enqueued at; runs are due from enqueueTime + initialDelay. */
  public long enqueueTime;

  public ScheduledWork(Class workerClass) {
    this.workerClass = workerClass;
  }

  ScheduledWork copy() {
    ScheduledWork work = intervalMillis == 0 ? new OneTimeWork(workerClass) : new ScheduledWork(workerClass);
    work.tags.addAll(tags);
    work.initialDelay = initialDelay;
    work.intervalMillis = intervalMillis;
    return work;
  }

  public long nextRunTime() {
    return enqueueTime + initialDelay;
  }
}
