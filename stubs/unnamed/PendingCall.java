// Stand-in for the shrunk RPC auth library: a call waiting for its credentials. Its tasks run once
// they are resolved.
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class PendingCall {
  public volatile boolean failed;
  public volatile ResolvedAuth result;
  public final Queue pendingTasks = new ConcurrentLinkedQueue<Runnable>();
}
