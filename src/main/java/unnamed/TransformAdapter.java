/*
 * Adapts a store to `CacheTransform`. Kind 0 writes the future's value into a `SimpleFileStore`
 * through `DispatchTask` case 3 on the store's executor; any nonzero kind delegates to
 * `CachingFileStore.applyTransform`.
 */
package unnamed;

public final class TransformAdapter implements CacheTransform {
  private final int kind;
  private final Object target;

  public TransformAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final ListenableFuture apply(ListenableFuture future) {
    if (this.kind != 0) {
      return ((CachingFileStore) this.target).applyTransform(future);
    } else {
      DispatchTask dispatchTask = new DispatchTask(target, 3);
      AsyncFunction function = Adapters.function(dispatchTask);
      return FutureTransforms.transform(future, function,
              ((SimpleFileStore) this.target).executor);
    }
  }
}
