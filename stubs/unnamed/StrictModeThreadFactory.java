// Stand-in for the shrunk threading library: threads that run under a StrictMode policy.
package unnamed;

import android.os.StrictMode;
import java.util.concurrent.ThreadFactory;

public class StrictModeThreadFactory implements ThreadFactory {
  private final ThreadFactory factory;
  private final StrictMode.ThreadPolicy policy;

  public StrictModeThreadFactory(ThreadFactory factory, StrictMode.ThreadPolicy policy) {
    this.factory = factory;
    this.policy = policy;
  }

  @Override
  public Thread newThread(Runnable r) {
    return factory.newThread(() -> {
      StrictMode.setThreadPolicy(policy);
      r.run();
    });
  }
}
