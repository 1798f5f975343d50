// Stand-in for WorkManager's PeriodicWorkRequest.Builder: repeats every 24 of the given unit.
package unnamed;

import java.util.concurrent.TimeUnit;

public class RepeatingWorkRequestBuilder extends WorkRequestBuilder {
  public RepeatingWorkRequestBuilder(Class workerClass, TimeUnit unit) {
    super(new ScheduledWork(workerClass));
    spec.intervalMillis = unit.toMillis(24L);
  }
}
