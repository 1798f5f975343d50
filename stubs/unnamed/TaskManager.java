// Stand-in for the shrunk background-task library: runs submitted tasks on its executor.
package unnamed;

import java.util.concurrent.Executor;

public final class TaskManager {
  public final Executor executor;

  public TaskManager(Executor executor) {
    this.executor = executor;
  }
}
