// Stand-in for shrunk library code: posts work to the main thread's looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
  private static Handler handler;

  static synchronized Handler handler() {
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper());
    }
    return handler;
  }

  public static void postDelayed(Runnable runnable, long delayMillis) {
    handler().postDelayed(runnable, delayMillis);
  }

  public static void removeCallbacks(Runnable runnable) {
    handler().removeCallbacks(runnable);
  }
}
