// Stand-in for the shrunk futures library: a scheduled executor service.
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public class ListeningScheduledExecutor extends ScheduledThreadPoolExecutor {
  public ListeningScheduledExecutor(int threads) {
    super(threads);
  }
}
