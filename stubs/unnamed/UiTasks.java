// Stand-in for the shrunk threading helpers: posts tasks to the main thread.
package unnamed;

public final class UiTasks {
  private UiTasks() {}

  public static void post(Runnable task) {
    dgo.e(task);
  }
}
