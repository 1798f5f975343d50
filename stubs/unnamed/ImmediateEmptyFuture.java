// Stand-in for the shrunk futures library: the already-done future of null.
package unnamed;

public final class ImmediateEmptyFuture {
  public static final FutureUtils INSTANCE = Futures.immediateFuture(null);

  private ImmediateEmptyFuture() {}
}
