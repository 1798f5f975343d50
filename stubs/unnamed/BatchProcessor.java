// Stand-in for a shrunk library log batch processor: hasPending() says whether a batch is waiting.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BatchProcessor {
  public final List<Object> pending = new ArrayList<>();

  public synchronized boolean hasPending() {
    return !pending.isEmpty();
  }

  public synchronized void process() {
    pending.clear();
  }
}
