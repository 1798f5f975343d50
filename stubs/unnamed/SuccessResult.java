// Stand-in for WorkManager's ListenableWorker.Result.Success.
package unnamed;

public final class SuccessResult extends WorkerResult {
}
