// Stand-in for a shrunk library task runner: execute(r) runs r on its executor.
package unnamed;

import java.util.concurrent.Executor;

public class TaskRunner {
  private final Executor executor;

  public TaskRunner(Executor executor) {
    this.executor = executor;
  }

  public void execute(Runnable r) {
    executor.execute(r);
  }
}
