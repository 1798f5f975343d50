// Stand-in for the shrunk threading library: a thread factory over another.
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryWrapper implements ThreadFactory {
  private final ThreadFactory factory;
  private final int kind;

  public ThreadFactoryWrapper(ThreadFactory factory, int kind) {
    this.factory = factory;
    this.kind = kind;
  }

  @Override
  public Thread newThread(Runnable r) {
    Thread t = factory.newThread(r);
    t.setDaemon(true);
    return t;
  }
}
