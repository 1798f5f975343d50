// Stand-in for the shrunk threading library: the thread priorities the app's pools use.
package unnamed;

public final class ExecutorResources {
  public final int backgroundPriority;

  public ExecutorResources(int backgroundPriority) {
    this.backgroundPriority = backgroundPriority;
  }
}
