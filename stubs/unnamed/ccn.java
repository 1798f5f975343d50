// Stand-in for a shrunk library log batch processor: c() says whether a batch is waiting.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ccn {
  public final List<Object> pending = new ArrayList<>();

  public synchronized boolean c() {
    return !pending.isEmpty();
  }

  public synchronized void process() {
    pending.clear();
  }
}
