// Stand-in for the shrunk futures library: the future helpers of Futures under the name FutureTransform.
package unnamed;

public final class FutureTransform extends FutureUtils {
  private FutureTransform() {}
}
