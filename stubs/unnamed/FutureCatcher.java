// Stand-in for the shrunk futures library: the future helpers of Futures under the name FutureCatcher.
package unnamed;

public final class FutureCatcher extends FutureUtils {
  private FutureCatcher() {}
}
