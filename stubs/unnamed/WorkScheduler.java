// Stand-in for WorkManager: one instance per process, reached through getInstance.
package unnamed;

import android.content.Context;

public abstract class WorkScheduler {
  private static WorkSchedulerImpl instance;

  public static synchronized WorkScheduler getInstance(Context context) {
    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    // A new application (as in a new test) gets a new, empty instance.
    if (instance == null || instance.context != app) {
      instance = new WorkSchedulerImpl(app);
    }
    return instance;
  }

  public abstract void cancelUniqueWork(String name);

  /** Cancels the unique work of that name and all work tagged with it. */
  public abstract void cancelWork(String nameOrTag);
}
