// Stand-in for the shrunk tasks/futures library: a task whose result is set once and read later.
package unnamed;

public class PendingTask extends ResultFuture<Object> {
  /** The result of a completed task; a failed task throws its cause as an unchecked exception. */
  public Object getResult() {
    try {
      return Futures.getDone(this);
    } catch (java.util.concurrent.ExecutionException e) {
      throw new IllegalStateException(e.getCause());
    }
  }
}
