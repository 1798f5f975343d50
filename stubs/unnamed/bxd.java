// Stand-in for the shrunk threading library: prepares a looper thread and hands out its looper.
package unnamed;

import android.os.Looper;

public final class bxd implements Runnable {
  private final ept future;

  public bxd(ept future) {
    this.future = future;
  }

  @Override
  public void run() {
    Looper.prepare();
    future.set(Looper.myLooper());
    Looper.loop();
  }
}
