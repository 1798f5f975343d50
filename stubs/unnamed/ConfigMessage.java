// Stand-in for the shrunk flags library: a config package's stored message (name and serialized flags).
package unnamed;

public final class ConfigMessage {
  public final String configPackage;
  public final byte[] payload;

  public ConfigMessage(String configPackage, byte[] payload) {
    this.configPackage = configPackage;
    this.payload = payload;
  }
}
