// Stand-in for WorkManager's implementation: keeps the enqueued work and runs it when asked
// (runDueWork / runAllWork), building each worker through workerFactory.
package unnamed;

import android.content.Context;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WorkSchedulerImpl extends WorkScheduler {
  /** Builds the worker for a request. */
  public interface WorkerFactory {
    Worker create(Context context, Class workerClass, WorkerParameters params) throws Exception;
  }

  public final Context context;
  private final Map<String, List<ScheduledWork>> uniqueWork = new LinkedHashMap<>();
  /** By default a worker class needs a (Context, WorkerParameters) constructor. */
  public WorkerFactory workerFactory =
      (context, workerClass, params) ->
          (Worker) workerClass.getConstructor(Context.class, WorkerParameters.class).newInstance(context, params);

  WorkSchedulerImpl(Context context) {
    this.context = context;
  }

  public synchronized void enqueueUniqueWork(String name, List works) {
    List<ScheduledWork> copies = new ArrayList<>();
    long now = System.currentTimeMillis();
    for (Object o : works) {
      ScheduledWork work = (ScheduledWork) o;
      work.enqueueTime = now;
      copies.add(work);
    }
    uniqueWork.put(name, copies);
  }

  @Override
  public synchronized void cancelUniqueWork(String name) {
    uniqueWork.remove(name);
  }

  @Override
  public synchronized void cancelWork(String nameOrTag) {
    uniqueWork.remove(nameOrTag);
    for (List<ScheduledWork> works : uniqueWork.values()) {
      works.removeIf(w -> w.tags.contains(nameOrTag));
    }
  }

  /** The enqueued work that is not finished or cancelled. */
  public synchronized List<ScheduledWork> getPendingWork() {
    List<ScheduledWork> all = new ArrayList<>();
    for (List<ScheduledWork> works : uniqueWork.values()) {
      all.addAll(works);
    }
    return all;
  }

  /** Runs the work due at nowMillis; returns how many ran. */
  public int runDueWork(long nowMillis) {
    List<ScheduledWork> due = new ArrayList<>();
    synchronized (this) {
      for (ScheduledWork work : getPendingWork()) {
        if (work.nextRunTime() <= nowMillis) {
          due.add(work);
        }
      }
    }
    for (ScheduledWork work : due) {
      run(work, nowMillis);
    }
    return due.size();
  }

  /** Runs every enqueued work now, whatever its delay; returns how many ran. */
  public int runAllWork() {
    return runDueWork(Long.MAX_VALUE);
  }

  private void run(ScheduledWork work, long nowMillis) {
    synchronized (this) {
      // A one-time work is finished once it runs; a periodic one is due again one interval later.
      if (work.intervalMillis == 0) {
        for (List<ScheduledWork> works : uniqueWork.values()) {
          works.remove(work);
        }
        uniqueWork.values().removeIf(List::isEmpty);
      } else {
        work.enqueueTime = Math.min(nowMillis, System.currentTimeMillis());
        work.initialDelay = work.intervalMillis;
      }
    }
    try {
      workerFactory.create(context, work.workerClass, new WorkerParameters(work.id, work.tags)).doWork();
    } catch (Exception e) {
      throw new IllegalStateException("Could not run work " + work.id, e);
    }
  }
}
