// Stand-in for the shrunk futures library: decorates a listening executor.
package unnamed;

public interface ExecutorDecorator {
  ListeningExecutor decorate(ListeningExecutor executor);
}
