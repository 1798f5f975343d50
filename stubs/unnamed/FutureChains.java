// Stand-in for the shrunk futures library: the future helpers of Futures under the name FutureChains.
package unnamed;

public final class FutureChains extends FutureUtils {
  private FutureChains() {}
}
