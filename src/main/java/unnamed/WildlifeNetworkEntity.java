/*
 * Immutable value type describing one network by id, name, type, group and three flags, with
 * equality, hashing and text form over all seven fields. defaultBuilder() returns a
 * WildlifeNetworkEntityBuilder preset for a mobile network, and that builder's build() calls the
 * seven-argument constructor.
 */
package unnamed;

public final class WildlifeNetworkEntity {

    public final int networkId;

    public final String name;

    public final int networkType;

    public final int networkGroup;

    public final boolean isOpenNetwork;

    public final boolean isConnected;

    public final boolean hasSignal;

    /**
     * Throws NullPointerException on every call; instances come from the seven-argument
     * constructor or the builder.
     */
    public WildlifeNetworkEntity(){
        throw null;
    }

    /**
     * name must be non-null, because equals and hashCode call methods on it. The builder path
     * enforces this; this constructor does not check it.
     */
    public WildlifeNetworkEntity(final int networkIdParam, final String nameParam, final int networkTypeParam, final int networkGroupParam, final boolean isOpenNetworkParam, final boolean isConnectedParam, final boolean hasSignalParam){
        networkId=networkIdParam;

        name = nameParam;

        networkType=networkTypeParam;

        networkGroup=networkGroupParam;

        isOpenNetwork=isOpenNetworkParam;
        isConnected=isConnectedParam;
        hasSignal=hasSignalParam;
    }

    /**
     * Sets all seven properties, so build() succeeds at once with id and type -1, group 0, every
     * flag false and a fixed name.
     */
    public static WildlifeNetworkEntityBuilder defaultBuilder(){
        WildlifeNetworkEntityBuilder builder =
                new WildlifeNetworkEntityBuilder();
        builder.setNetworkId(-1);
        builder.setName("mobile_network");
        builder.setNetworkType(-1);
        builder.setNetworkGroup(0);
        builder.setOpenNetwork(false);
        builder.setConnected(false);
        builder.setHasSignal(false);
        return builder;
    }

    /**
     * Compares name by content with equals() and the other six fields with ==.
     */
    @Override
    public final boolean equals(final Object objParam){
        if (objParam == this) {
            return true;
        }
        if (objParam instanceof WildlifeNetworkEntity) {
            final WildlifeNetworkEntity that = (WildlifeNetworkEntity) objParam;
            return
                    ((this.networkId == that.networkId) &&
                            (this.name.equals(that.name)) &&
                            (this.networkType == that.networkType) &&
                            (this.networkGroup == that.networkGroup) &&
                            (this.isOpenNetwork == that.isOpenNetwork) &&
                            (this.isConnected == that.isConnected) &&
                            (this.hasSignal == that.hasSignal));
        }
        return false;
    }

    @Override
    public final int hashCode(){
        int h = 1;
        h *= 1000003;
        h ^= networkId;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= networkType;
        h *= 1000003;
        h ^= networkGroup;
        h *= 1000003;
        h ^= ((isOpenNetwork) ? 1231 : 1237);
        h *= 1000003;
        h ^= ((isConnected) ? 1231 : 1237);
        h *= 1000003;
        h ^= ((hasSignal) ? 1231 : 1237);
        return h;
    }

    @Override
    public final String toString(){
        return
                ("WildlifeNetworkEntity{networkId=" +
                        networkId +
                        ", " +
                        "name=" +
                        name +
                        ", " +
                        "networkType=" +
                        networkType +
                        ", " +
                        "networkGroup=" +
                        networkGroup +
                        ", " +
                        "isOpenNetwork=" +
                        isOpenNetwork +
                        ", " +
                        "isConnected=" +
                        isConnected +
                        ", " +
                        "hasSignal=" +
                        hasSignal +
                        "}");
    }
}
