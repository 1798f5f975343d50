/*
 * Immutable value holding a network id, a hashed SSID, a network group and an open-network flag.
 * Instances are made through CellConfigBuilder: builder() returns one with every property already
 * preset, and create() overwrites all four before building, so its build call never reports
 * missing properties. Equality and hashing both cover all four fields, so equal instances hash
 * alike.
 */
package unnamed;

public final class CellConfig {
    public final int networkId;
    public final int hashSsid;
    public final int networkGroup;
    public final boolean isOpenNetwork;

    public CellConfig() {
        throw null;
    }

    /**
     * Every property is preset, so a caller may override only some of them before build(); the
     * hashSsid default is a fixed constant.
     */
    public static CellConfigBuilder builder() {
        CellConfigBuilder builder = new CellConfigBuilder();
        builder.setNetworkId(-1);
        builder.setHashSsid(-1059160275);
        builder.setNetworkGroup(0);
        builder.setIsOpenNetwork(false);
        return builder;
    }

    public static CellConfig create(int networkId, int hashSsid, int networkGroup, boolean isOpenNetwork) {
        CellConfigBuilder builder = CellConfig.builder();
        builder.setNetworkId(networkId);
        builder.setHashSsid(hashSsid);
        builder.setNetworkGroup(networkGroup);
        builder.setIsOpenNetwork(isOpenNetwork);
        return builder.build();
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof CellConfig) {
            CellConfig other = (CellConfig) object;
            if (networkId == other.networkId && hashSsid == other.hashSsid && networkGroup == other.networkGroup && isOpenNetwork == other.isOpenNetwork) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, the values Boolean.hashCode uses;
        // each field is then XORed in after multiplying the running value by 1000003.
        int openHash = isOpenNetwork ? 1231 : 1237;
        return (networkGroup ^ ((networkId ^ 0xF4243) * 1000003 ^ hashSsid) * 1000003) * 1000003 ^ openHash;
    }

    @Override
    public final String toString() {
        return "WifiInfoEntity{networkId=" + networkId + ", hashSsid=" + hashSsid + ", networkGroup=" + networkGroup + ", isOpenNetwork=" + isOpenNetwork
                + "}";
    }

    /**
     * Stores the values as given with no checks; CellConfigBuilder.build is the path that ensures
     * every property was supplied.
     */
    public CellConfig(int networkId, int hashSsid, int networkGroup, boolean isOpenNetwork) {
        this.networkId = networkId;
        this.hashSsid = hashSsid;
        this.networkGroup = networkGroup;
        this.isOpenNetwork = isOpenNetwork;
    }
}
