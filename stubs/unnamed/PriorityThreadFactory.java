// Stand-in for the shrunk futures library: makes threads that run at a set process priority.
package unnamed;

import android.os.Process;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PriorityThreadFactory implements ThreadFactory {
  private final int priority;
  private final AtomicInteger count = new AtomicInteger();

  public PriorityThreadFactory(int priority) {
    this.priority = priority;
  }

  @Override
  public Thread newThread(Runnable r) {
    Thread t = new Thread(() -> {
      Process.setThreadPriority(priority);
      r.run();
    }, "pool-" + count.incrementAndGet());
    t.setDaemon(true);
    return t;
  }
}
