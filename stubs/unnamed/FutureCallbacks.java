// Stand-in for the shrunk futures library: the future helpers of Futures under the name FutureCallbacks.
package unnamed;

public final class FutureCallbacks extends FutureUtils {
  private FutureCallbacks() {}
}
