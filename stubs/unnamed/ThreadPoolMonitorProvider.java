// Stand-in for the shrunk dependency-injection runtime: provides the pool monitor.
package unnamed;

public final class ThreadPoolMonitorProvider extends InstanceProvider {
  public ThreadPoolMonitorProvider() {
    super(new ThreadPoolMonitor());
  }

  @Override
  public ThreadPoolMonitor b() {
    return (ThreadPoolMonitor) instance;
  }
}
