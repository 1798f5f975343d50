// Stand-in for the shrunk account menu library: thread checks.
package unnamed;

import android.os.Looper;

public final class ThreadChecks {
  private ThreadChecks() {}

  public static void ensureMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Must be called on the main thread");
    }
  }
}
