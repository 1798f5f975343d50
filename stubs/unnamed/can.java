// Stand-in for the shrunk threading library: thread policies and named thread factories.
package unnamed;

import android.os.StrictMode;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class can {
  public static StrictMode.ThreadPolicy e() {
    return new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
  }

  public static ThreadFactory g(String name, ThreadFactory factory) {
    AtomicInteger count = new AtomicInteger();
    return r -> {
      Thread t = factory.newThread(r);
      t.setName(name + " Thread #" + count.getAndIncrement());
      return t;
    };
  }
}
