// Stand-in for the shrunk futures library: the listener that, once the outer future is done
// (cancelled), cancels the scheduled future held in the reference.
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultSetter implements Runnable {
  private final AtomicReference ref;
  private final int kind;

  public ResultSetter(AtomicReference ref, int kind) {
    this.ref = ref;
    this.kind = kind;
  }

  @Override
  public void run() {
    Object scheduled = ref.get();
    if (scheduled instanceof Future) {
      ((Future) scheduled).cancel(false);
    }
  }
}
