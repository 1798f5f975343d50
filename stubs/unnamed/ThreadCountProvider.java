// Stand-in for the shrunk threading library: the size of the background pool.
package unnamed;

public final class ThreadCountProvider extends InstanceProvider {
  public ThreadCountProvider(int count) {
    super(count);
  }

  public int getThreadCount() {
    return (Integer) instance;
  }
}
