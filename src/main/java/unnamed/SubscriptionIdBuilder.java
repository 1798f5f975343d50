/*
 * Collects the three int fields of a MobileNetworkInfoEntity and keeps a bit mask of which ones
 * were set. Each setter stores its value and ORs in its own bit. build() creates the entity only
 * when the mask is full; otherwise it names every missing field.
 */
package unnamed;

/**
 * Collects the three fields of a MobileNetworkInfoEntity. build() fails unless every one was set.
 */
public final class SubscriptionIdBuilder {

    private int subscriptionId;

    private int networkGroup;

    private int carrierName;

    // Bits: 1 subscriptionId, 2 networkGroup, 4 carrierName.
    private byte setFlags;

    public final void setSubscriptionId(final int subscriptionIdParam){
        subscriptionId = subscriptionIdParam;
        setFlags = (byte) (setFlags | 1);
    }

    public final void setNetworkGroup(final int networkGroupParam){
        networkGroup = networkGroupParam;
        setFlags = (byte) (setFlags | 2);
    }

    public final void setCarrierName(final int carrierNameParam){
        carrierName = carrierNameParam;
        setFlags = (byte) (setFlags | 4);
    }

    public final MobileNetworkInfoEntity build(){
        // 7 is 1|2|4, so every setter ran at least once; calling a setter again only overwrites
        // its value.
        if (setFlags == 7) {
            return new MobileNetworkInfoEntity(subscriptionId, networkGroup, carrierName);
        }
        StringBuilder sb = new StringBuilder();
        if ((setFlags & 1) == 0) {
            sb.append(" subscriptionId");
        }
        if ((setFlags & 2) == 0) {
            sb.append(" networkGroup");
        }
        if ((setFlags & 4) == 0) {
            sb.append(" carrierName");
        }
        // For example, if only setSubscriptionId ran, the mask is 1 and the message reads "Missing
        // required properties: networkGroup carrierName".
        throw new IllegalStateException("Missing required properties:" + sb);
    }
}
