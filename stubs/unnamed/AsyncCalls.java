// Stand-in for the shrunk futures library: the future helpers of Futures under the name AsyncCalls.
package unnamed;

public final class AsyncCalls extends FutureUtils {
  private AsyncCalls() {}
}
