// Stand-in for the shrunk futures library: the future helpers of Futures under the name TransformingFuture.
package unnamed;

public final class TransformingFuture extends FutureUtils {
  private TransformingFuture() {}
}
