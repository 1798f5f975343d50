// Stand-in for the shrunk main-thread helpers: post, delay and remove tasks on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class dgo {
  private static Handler handler;

  private dgo() {}

  public static synchronized Handler a() {
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper());
    }
    return handler;
  }

  public static void d(Runnable r, long delayMillis) {
    a().postDelayed(r, delayMillis);
  }

  public static void e(Runnable r) {
    a().post(r);
  }

  public static void f(Runnable r) {
    a().removeCallbacks(r);
  }
}
