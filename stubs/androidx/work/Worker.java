// Stand-in for WorkManager's Worker: a job that runs doWork() synchronously for one work request.
package androidx.work;

import android.content.Context;
import java.util.Set;
import unnamed.WorkerResult;

public abstract class Worker {
  private final Context context;
  private final WorkerParameters params;

  public Worker(Context context, WorkerParameters params) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.params = params;
  }

  public final Set<String> getTags() {
    return params.tags;
  }

  public abstract WorkerResult doWork();
}
