// Stand-in for WorkManager's WorkContinuation of unique work (policy REPLACE): enqueue() replaces
// the work held under the name.
package unnamed;

import java.util.List;

public class WorkChain {
  private final WorkSchedulerImpl scheduler;
  private final String name;
  private final List works;

  public WorkChain(WorkSchedulerImpl scheduler, String name, List works) {
    this.scheduler = scheduler;
    this.name = name;
    this.works = works;
  }

  public void enqueue() {
    scheduler.enqueueUniqueWork(name, works);
  }
}
