// Stand-in for the shrunk futures library: the future helpers of Futures under the name FutureHelpers.
package unnamed;

public final class FutureHelpers extends FutureUtils {
  private FutureHelpers() {}
}
