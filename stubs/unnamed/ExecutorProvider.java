// Stand-in for the shrunk dependency-injection runtime: provides a listening executor.
package unnamed;

public final class ExecutorProvider extends InstanceProvider {
  public ExecutorProvider(ListeningExecutor executor) {
    super(executor);
  }

  public ListeningExecutor executor() {
    return (ListeningExecutor) instance;
  }
}
