// Stand-in for the shrunk futures library: the future helpers of Futures under the name TaskFutures.
package unnamed;

public final class TaskFutures extends FutureUtils {
  private TaskFutures() {}
}
