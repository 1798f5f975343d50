// Stand-in for the shrunk threading library: wraps each task a pool runs.
package unnamed;

public interface TaskDecorator {
  Runnable decorate(Runnable task);
}
