// Stand-in for the shrunk futures library: transforms under its short name.
package unnamed;

import java.util.concurrent.Executor;

public final class enn extends FutureUtils {
  private enn() {}

  /** transform or transformAsync: fn is a java.util.function.Function or an AsyncFunction. */
  public static FutureUtils g(ListenableFuture input, Object fn, Executor executor) {
    return transform(input, fn, executor);
  }
}
