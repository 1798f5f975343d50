// Stand-in for the shrunk futures library: wraps an executor so its tasks get the decorations.
package unnamed;

import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class ExecutorWrapper {
  public final Set decorations;
  public final Object extra;

  public ExecutorWrapper(Set decorations, Object extra) {
    this.decorations = decorations;
    this.extra = extra;
  }

  public ListeningExecutor wrap(ExecutorService executor) {
    return new ListeningExecutor(executor) {
      @Override
      public void execute(Runnable command) {
        Runnable task = command;
        for (Object d : decorations) {
          task = ((Decoration) d).decorate(task);
        }
        super.execute(task);
      }
    };
  }
}
