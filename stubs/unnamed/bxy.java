// Stand-in for the shrunk threading library: a thread factory over another (kind picks daemon).
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class bxy implements ThreadFactory {
  private final ThreadFactory factory;
  private final int kind;

  public bxy(ThreadFactory factory, int kind) {
    this.factory = factory;
    this.kind = kind;
  }

  @Override
  public Thread newThread(Runnable r) {
    Thread t = factory.newThread(r);
    t.setDaemon(kind == 0);
    return t;
  }
}
