/*
 * Collects the seven properties of a WildlifeNetworkEntity and builds it only once all of them are
 * set. Each of the six primitive setters marks its own bit in setFlags, while name counts as set
 * when it is non-null. build() checks both and otherwise throws, listing every missing property in
 * the message.
 */
package unnamed;

public final class WildlifeNetworkEntityBuilder {

    private int networkId;

    private String name;

    private int networkType;

    private boolean isOpenNetwork;

    private boolean isConnected;

    private boolean hasSignal;

    private int networkGroup;

    // One bit per primitive property that has been set.
    private byte setFlags;

    public final WildlifeNetworkEntity build(){
        // 63 means all six bits from 1 to 0x20 are on. For example, if only setHasSignal was
        // skipped, setFlags is 31 and build() throws with "Missing required properties:
        // hasSignal".
        if ((setFlags == 63) && (name != null)) {
            return new WildlifeNetworkEntity(networkId,
                    name,
                    networkType,
                    networkGroup,
                    isOpenNetwork,
                    isConnected,
                    hasSignal);
        }
        // Each missing name is appended with a leading space in field order, so an untouched
        // builder lists all seven.
        StringBuilder sb = new StringBuilder();
        if ((setFlags & 1) == 0) {
            sb.append(" networkId");
        }
        if (name == null) {
            sb.append(" name");
        }
        if ((setFlags & 2) == 0) {
            sb.append(" networkType");
        }
        if ((setFlags & 4) == 0) {
            sb.append(" networkGroup");
        }
        if ((setFlags & 8) == 0) {
            sb.append(" isOpenNetwork");
        }
        if ((setFlags & 0x10) == 0) {
            sb.append(" isConnected");
        }
        if ((setFlags & 0x20) == 0) {
            sb.append(" hasSignal");
        }
        throw new IllegalStateException("Missing required properties:" + sb);
    }

    /**
     * Setters may be called again: the later value wins and the bit stays set.
     */
    public final void setHasSignal(final boolean hasSignalParam){
        hasSignal=hasSignalParam;
        setFlags= (byte) (setFlags | 0x20);
    }

    public final void setConnected(final boolean isConnectedParam){
        isConnected=isConnectedParam;
        setFlags= (byte) (setFlags | 0x10);
    }

    public final void setOpenNetwork(final boolean isOpenNetworkParam){
        isOpenNetwork=isOpenNetworkParam;
        setFlags= (byte) (setFlags | 8);
    }

    /**
     * Rejects null at once, because build() treats a null name as never set.
     */
    public final void setName(String nameParam){
        if (nameParam == null) {
            throw new NullPointerException("Null name");
        }
        name = nameParam;
    }

    public final void setNetworkGroup(final int networkGroupParam){
        networkGroup=networkGroupParam;
        setFlags= (byte) (setFlags | 4);
    }

    public final void setNetworkId(final int networkIdParam){
        networkId=networkIdParam;
        setFlags= (byte) (setFlags | 1);
    }

    public final void setNetworkType(final int networkTypeParam){
        networkType=networkTypeParam;
        setFlags= (byte) (setFlags | 2);
    }
}
