// Stand-in for the shrunk futures library: the future helpers of Futures under the name FutureWaiter.
package unnamed;

public final class FutureWaiter extends FutureUtils {
  private FutureWaiter() {}
}
