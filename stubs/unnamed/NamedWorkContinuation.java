// Stand-in for WorkManager's unique-work continuation, under another name.
package unnamed;

import java.util.List;

public class NamedWorkContinuation extends WorkChain {
  public NamedWorkContinuation(WorkSchedulerImpl scheduler, String name, List works) {
    super(scheduler, name, works);
  }
}
