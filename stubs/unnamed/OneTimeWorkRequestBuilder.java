// Stand-in for WorkManager's OneTimeWorkRequest.Builder.
package unnamed;

public class OneTimeWorkRequestBuilder extends WorkRequestBuilder {
  public OneTimeWorkRequestBuilder(Class workerClass) {
    super(new OneTimeWork(workerClass));
  }
}
