// Stand-in for the shrunk futures library: the future helpers of Futures under the name FutureFactory.
package unnamed;

public final class FutureFactory extends FutureUtils {
  private FutureFactory() {}
}
