// Stand-in for a shrunk library task runner: b(r) runs r on its executor.
package unnamed;

import java.util.concurrent.Executor;

public class cbk {
  private final Executor executor;

  public cbk(Executor executor) {
    this.executor = executor;
  }

  public void b(Runnable r) {
    executor.execute(r);
  }
}
