/*
 * Holds one network's six fields as immutable values. of() copies a stored entity field by field
 * into a new instance. Any other argument is cast and returned as it is, so a null argument
 * returns null.
 */
package unnamed;

/**
 * A network as the bypass list shows it. WildlifeNetworkEntity, the stored form, carries the same
 * fields; of() reads either.
 */
public class ConnectionDetails {
    public final int networkId;
    public final String name;
    public final int networkGroup;
    public final boolean isOpenNetwork;
    public final int networkType;
    public final boolean isConnected;

    public ConnectionDetails(int networkId, String name, int networkGroup, boolean isOpenNetwork, int networkType, boolean isConnected) {
        this.networkId = networkId;
        this.name = name;
        this.networkGroup = networkGroup;
        this.isOpenNetwork = isOpenNetwork;
        this.networkType = networkType;
        this.isConnected = isConnected;
    }

    /**
     * The builder starts from networkId -1, an empty name and networkType -1, not zeros; the other
     * fields start false or 0.
     */
    public static ConnectionDetailsBuilder defaultBuilder() {
        return new ConnectionDetailsBuilder();
    }

    public static ConnectionDetails of(Object network) {
        if (network instanceof WildlifeNetworkEntity) {
            WildlifeNetworkEntity entity = (WildlifeNetworkEntity) network;
            return new ConnectionDetails(entity.networkId, entity.name, entity.networkGroup, entity.isOpenNetwork, entity.networkType, entity.isConnected);
        }
        return (ConnectionDetails) network;
    }
}
