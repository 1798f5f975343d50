// Stand-in for the shrunk futures library: the direct executor under another name.
package unnamed;

import java.util.concurrent.Executor;

public final class SameThreadExecutor {
  public static final Executor INSTANCE = DirectExecutor.INSTANCE;

  private SameThreadExecutor() {}
}
