// Stand-in for the shrunk futures library: a callable whose result is a future.
package unnamed;

public interface AsyncCallable {
  ListenableFuture call() throws Exception;
}
