// Stand-in for the shrunk futures library: the future helpers of Futures under the name FutureCombiner.
package unnamed;

public final class FutureCombiner extends FutureUtils {
  private FutureCombiner() {}
}
