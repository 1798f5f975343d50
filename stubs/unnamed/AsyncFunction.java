// Stand-in for the shrunk futures library: a function whose result is a future.
package unnamed;

public interface AsyncFunction {
  ListenableFuture apply(Object input) throws Exception;
}
