// Stand-in for the shrunk gRPC library: the builder of call options (fde). Holds the deadline, the
// custom options and the interceptor the call runs through.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class fdc {
  /** Absolute deadline in System.nanoTime terms, or null for none. */
  public Long deadlineNanoTime;
  public final Map<fdd, Object> options = new HashMap<>();
  /** An interceptor of the call (the retry interceptor fhd), or null. */
  public Object h;

  public fdc copy() {
    fdc c = new fdc();
    c.deadlineNanoTime = deadlineNanoTime;
    c.options.putAll(options);
    c.h = h;
    return c;
  }
}
