// Stand-in for the shrunk futures library: the fluent future under another name.
package unnamed;

public interface AsyncResult<V> extends CancelableFuture<V> {}
