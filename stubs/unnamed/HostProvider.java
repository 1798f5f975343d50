// Stand-in for the shrunk dependency-injection runtime: provides a server host name.
package unnamed;

public final class HostProvider extends InstanceProvider {
  public HostProvider(String host) {
    super(host);
  }

  public String host() {
    return (String) instance;
  }
}
