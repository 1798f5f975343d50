// Stand-in for the shrunk threading library: the single-thread scheduler pool.
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class bxe extends ScheduledThreadPoolExecutor {
  public bxe(ThreadFactory factory) {
    super(1, factory);
  }
}
