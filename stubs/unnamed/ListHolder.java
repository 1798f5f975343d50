// Stand-in for the shrunk lifecycle library: the observers added to a lifecycle owner.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListHolder {
  public final List<Object> observers = new CopyOnWriteArrayList<>();

  public void add(Object observer) {
    if (!observers.contains(observer)) {
      observers.add(observer);
    }
  }

  public void remove(Object observer) {
    observers.remove(observer);
  }
}
