// Stand-in for a shrunk library flag: set while a wrapped runnable (DispatchRunnable kind 6) runs.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WrappedRunFlag {
  public static final AtomicBoolean running = new AtomicBoolean();

  private WrappedRunFlag() {}
}
