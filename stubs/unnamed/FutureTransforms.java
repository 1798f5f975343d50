// Stand-in for the shrunk futures library: the future helpers of Futures under the name FutureTransforms.
package unnamed;

public final class FutureTransforms extends FutureUtils {
  private FutureTransforms() {}
}
