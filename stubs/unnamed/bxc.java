// Stand-in for the shrunk threading library: plain daemon threads.
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class bxc implements ThreadFactory {
  private final int kind;

  public bxc(int kind) {
    this.kind = kind;
  }

  @Override
  public Thread newThread(Runnable r) {
    Thread t = new Thread(r);
    t.setDaemon(true);
    return t;
  }
}
