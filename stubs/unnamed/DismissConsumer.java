// Stand-in for shrunk library code: tells an account listener that the account sync ended.
package unnamed;

import java.util.function.Consumer;

public final class DismissConsumer implements Consumer {
  private final int kind;

  public DismissConsumer(int kind) {
    this.kind = kind;
  }

  @Override
  public void accept(Object listener) {
    if (listener instanceof AccountObserver) {
      ((AccountObserver) listener).onReset();
    }
  }
}
