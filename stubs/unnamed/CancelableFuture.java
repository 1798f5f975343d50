// Stand-in for the shrunk futures library: ListenableFuture under the name CancelableFuture.
package unnamed;

public interface CancelableFuture<V> extends ListenableFuture<V> {}
