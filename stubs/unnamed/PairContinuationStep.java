// Stand-in for a shrunk futures step that carries a second value along: kind 0 yields the value
// left in its AtomicReference (by the step before); kind 4 pairs a config message with the fetched value.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PairContinuationStep implements AsyncFunction {
  private final Object target;
  private final Object second;
  private final int kind;

  public PairContinuationStep(Object target, Object second, int kind) {
    this.target = target;
    this.second = second;
    this.kind = kind;
  }

  @Override
  public ListenableFuture apply(Object value) {
    if (kind == 0) {
      return Futures.immediateFuture(((AtomicReference) second).get());
    }
    return Futures.immediateFuture(value != null ? value : second);
  }
}
