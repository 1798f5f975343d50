// Stand-in for the shrunk futures library: the task run once all collected futures are done.
package unnamed;

import java.util.concurrent.Callable;

public final class ResultCollector implements Callable {
  private final int kind;

  public ResultCollector(int kind) {
    this.kind = kind;
  }

  /** The combined futures' own outcomes are read by their owners; the combination yields nothing. */
  @Override
  public Object call() {
    return null;
  }
}
