// Stand-in for the shrunk futures library: the fluent future (FutureUtils) under its short name.
package unnamed;

import java.util.concurrent.Future;

public class epa extends FutureUtils {
  /** from. */
  public static FutureUtils q(Future future) {
    return from(future);
  }
}
