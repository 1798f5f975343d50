/*
 * Mutable builder that collects the four CellConfig properties and produces the immutable value.
 * Each setter stores its value and marks a bit, and build() refuses to construct until all four
 * bits are present, naming the missing ones in its error.
 */
package unnamed;

public final class CellConfigBuilder {
    private int networkId;
    private int hashSsid;
    private int networkGroup;
    private boolean isOpenNetwork;
    // One bit per property that has been set.
    private byte setFlags;

    public final CellConfig build() {
        // 15 is all four bits (1, 2, 4 and 8). Example: with only networkId and hashSsid set the
        // flags are 3, so the message reads "Missing required properties: networkGroup
        // isOpenNetwork".
        if (setFlags != 15) {
            StringBuilder builder = new StringBuilder();
            if ((setFlags & 1) == 0) {
                builder.append(" networkId");
            }
            if ((setFlags & 2) == 0) {
                builder.append(" hashSsid");
            }
            if ((setFlags & 4) == 0) {
                builder.append(" networkGroup");
            }
            if ((setFlags & 8) == 0) {
                builder.append(" isOpenNetwork");
            }
            throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
        }
        return new CellConfig(networkId, hashSsid, networkGroup, isOpenNetwork);
    }

    public final void setHashSsid(final int hashSsid) {
        this.hashSsid = hashSsid;
        setFlags |= 2;
    }

    public final void setIsOpenNetwork(final boolean isOpenNetwork) {
        this.isOpenNetwork = isOpenNetwork;
        setFlags |= 8;
    }

    public final void setNetworkGroup(final int networkGroup) {
        this.networkGroup = networkGroup;
        setFlags |= 4;
    }

    public final void setNetworkId(final int networkId) {
        this.networkId = networkId;
        setFlags |= 1;
    }
}
