// Stand-in for WorkManager's OneTimeWorkRequest.
package unnamed;

public class OneTimeWork extends ScheduledWork {
  public OneTimeWork(Class workerClass) {
    super(workerClass);
  }
}
