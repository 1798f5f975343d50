// Stand-in for the shrunk flags library: commits a fetched snapshot to its load task (kind 1).
package unnamed;

public final class ConfigCallback implements AsyncFunction {
  private final Object target;
  private final int kind;

  public ConfigCallback(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public ListenableFuture apply(Object value) {
    if (kind == 1) {
      return ((ConfigLoadTask) target).commit(value);
    }
    return Futures.immediateFuture(value);
  }
}
