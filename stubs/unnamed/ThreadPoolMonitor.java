// Stand-in for the shrunk threading library: counts the tasks a pool has run.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ThreadPoolMonitor {
  public final AtomicLong tasksRun = new AtomicLong();
}
