// Stand-in for the shrunk dependency-injection runtime: provides a server port.
package unnamed;

public final class PortProvider extends InstanceProvider {
  public PortProvider(int port) {
    super(port);
  }

  public int port() {
    return (Integer) instance;
  }
}
