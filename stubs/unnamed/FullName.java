// Stand-in for the shrunk gRPC API-description library: a service, method or host name.
package unnamed;

public final class FullName {
  public final String value;
  public final String hostName;

  public FullName(String value) {
    this.value = value;
    this.hostName = value;
  }

  public static FullName join(FullName prefix, FullName name) {
    return new FullName(prefix.value + name.value);
  }

  @Override
  public String toString() {
    return value;
  }
}
