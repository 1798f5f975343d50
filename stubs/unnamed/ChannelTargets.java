// Stand-in for the shrunk gRPC library: channel target addresses.
package unnamed;

public final class ChannelTargets {
  private ChannelTargets() {}

  public static String forAddress(String host, int port) {
    return host + ":" + port;
  }
}
