// Stand-in for the shrunk Play services client library: an API client that keeps registered listeners by key.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class bjo {
  public final Map<String, blk> listeners = new ConcurrentHashMap<>();

  /** A holder for a listener with this tag on the API. */
  public blk b(Object api, String tag) {
    return new blk(tm.k(api, tag));
  }

  /** Registers; the task succeeds once the listener is held. */
  public bvl j(blp registration) {
    bvl task = new bvl();
    listeners.put(registration.c.key, registration.c);
    task.set(null);
    return task;
  }

  /** Unregisters the listener under the key; the task's result says whether one was held. */
  public bvl d(Object key, int methodId) {
    bvl task = new bvl();
    task.set(listeners.remove(String.valueOf(key)) != null);
    return task;
  }
}
