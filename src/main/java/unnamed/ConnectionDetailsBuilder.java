/*
 * Collects network fields through chained setters that each return this. build() can be called
 * more than once, making a new ConnectionDetails from the current settings each time.
 */
package unnamed;

/**
 * Builder of ConnectionDetails; build() passes networkId, name, networkGroup, isOpenNetwork,
 * networkType and isConnected to the six-argument constructor in that order.
 */
public final class ConnectionDetailsBuilder {
  /**
   * If never set, networkId and networkType stay -1 and name stays an empty string. Because
   * setName rejects null, a built instance always has a non-null name.
   */
  private int networkId = -1;
  private String name = "";
  private int networkGroup;
  private boolean isOpenNetwork;
  private int networkType = -1;
  private boolean isConnected;

  public ConnectionDetailsBuilder setNetworkId(int networkId) {
    this.networkId = networkId;
    return this;
  }

  public ConnectionDetailsBuilder setName(String name) {
    // Throws before assigning, so a rejected null leaves the earlier name in place.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    return this;
  }

  public ConnectionDetailsBuilder setNetworkGroup(int networkGroup) {
    this.networkGroup = networkGroup;
    return this;
  }

  public ConnectionDetailsBuilder setOpenNetwork(boolean isOpenNetwork) {
    this.isOpenNetwork = isOpenNetwork;
    return this;
  }

  public ConnectionDetailsBuilder setNetworkType(int networkType) {
    this.networkType = networkType;
    return this;
  }

  public ConnectionDetailsBuilder setConnected(boolean isConnected) {
    this.isConnected = isConnected;
    return this;
  }

  public ConnectionDetails build() {
    return new ConnectionDetails(networkId, name, networkGroup, isOpenNetwork, networkType, isConnected);
  }
}
