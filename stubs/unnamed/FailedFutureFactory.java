// Stand-in for the shrunk futures library: the future helpers of Futures under the name FailedFutureFactory.
package unnamed;

public final class FailedFutureFactory extends FutureUtils {
  private FailedFutureFactory() {}
}
