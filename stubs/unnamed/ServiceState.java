// Stand-in for shrunk library code: the state of a named service.
package unnamed;

public final class ServiceState {
  public final String name;
  public volatile boolean running;

  public ServiceState(String name) {
    this.name = name;
  }
}
