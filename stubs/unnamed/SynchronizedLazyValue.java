// Stand-in for the shrunk Kotlin runtime: a synchronized lazy value.
package unnamed;

import java.util.function.Supplier;

public final class SynchronizedLazyValue implements LazyValue {
  private Supplier<?> initializer;
  private Object value;
  private boolean done;

  public SynchronizedLazyValue(Supplier<?> initializer) {
    this.initializer = initializer;
  }

  @Override
  public synchronized Object value() {
    if (!done) {
      value = initializer.get();
      done = true;
      initializer = null;
    }
    return value;
  }
}
