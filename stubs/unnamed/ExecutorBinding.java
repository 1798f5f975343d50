// Stand-in for the shrunk background-task library: an executor bound to what it serves.
package unnamed;

public final class ExecutorBinding {
  public final ListeningExecutor executor;
  public final InstanceProvider provider;

  public ExecutorBinding(ListeningExecutor executor, InstanceProvider provider) {
    this.executor = executor;
    this.provider = provider;
  }
}
