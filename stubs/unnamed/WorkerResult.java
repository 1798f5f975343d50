// Stand-in for WorkManager's ListenableWorker.Result: the outcome a worker reports.
package unnamed;

public abstract class WorkerResult {
}
