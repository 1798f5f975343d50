// Stand-in for the shrunk Play services client library: a task; its listeners run when it is done (at once if it is).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class bvl {
  private final List<bpo> successListeners = new ArrayList<>();
  private final List<bpp> failureListeners = new ArrayList<>();
  private boolean done;
  private Object result;
  private Exception error;

  public synchronized void set(Object result) {
    this.result = result;
    done = true;
    for (bpo l : successListeners) {
      l.a(result);
    }
  }

  public synchronized void fail(Exception error) {
    this.error = error;
    done = true;
    for (bpp l : failureListeners) {
      l.a(error);
    }
  }

  /** addOnSuccessListener. */
  public synchronized bvl m(bpo listener) {
    successListeners.add(listener);
    if (done && error == null) {
      listener.a(result);
    }
    return this;
  }

  /** addOnFailureListener. */
  public synchronized bvl l(bpp listener) {
    failureListeners.add(listener);
    if (done && error != null) {
      listener.a(error);
    }
    return this;
  }
}
