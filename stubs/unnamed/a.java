// Stand-in for the shrunk futures library: getUninterruptibly of a future (Futures' own).
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class a {
  private a() {}

  public static Object g(Future future) throws ExecutionException {
    return Futures.getUninterruptibly(future);
  }
}
