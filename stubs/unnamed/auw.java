// Stand-in for the shrunk Compose runtime's snapshot MutableState implementation.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class auw implements aun {
  private Object value;
  private final avo policy;
  private final List<Runnable> observers = new ArrayList<>();

  public auw(Object value, avo policy) {
    this.value = value;
    this.policy = policy;
  }

  @Override
  public Object a() {
    return value;
  }

  @Override
  public void b(Object newValue) {
    if (policy.a(value, newValue)) {
      return;
    }
    value = newValue;
    // Observers run at once here; Compose notifies only when snapshots apply.
    for (Runnable observer : new ArrayList<>(observers)) {
      observer.run();
    }
  }

  @Override
  public void c(Runnable observer) {
    observers.add(observer);
  }
}
