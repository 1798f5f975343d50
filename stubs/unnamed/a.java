// Stand-in for the shrunk futures library: getUninterruptibly of a future.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class a {
  private a() {}

  public static Object g(Future future) throws ExecutionException {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }
}
