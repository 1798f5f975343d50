// Stand-in for the play-services API client: a call bound for a transport; call() runs its write
// and returns the task of its outcome.
package unnamed;

import java.util.concurrent.Callable;

public class ApiCall {
  public final RequestBody body;
  public final ApiFeature[] types;

  public ApiCall(RequestBody body, ApiFeature[] types) {
    this.body = body;
    this.types = types;
  }

  public PendingTask call(Callable write) {
    PendingTask task = new PendingTask();
    try {
      task.set(write.call());
    } catch (Exception e) {
      task.setException(e);
    }
    return task;
  }
}
