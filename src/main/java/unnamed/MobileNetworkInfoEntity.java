/*
 * Immutable holder of three int network fields with value-based equality, hashing and text form.
 * Instances come from create(), which runs all three setters on a builder preset by builder(), or
 * directly from the three-argument constructor.
 */
package unnamed;

public final class MobileNetworkInfoEntity {

    public final int subscriptionId;

    public final int networkGroup;

    public final int carrierName;

    /**
     * Throws NullPointerException on every call, so usable instances come only from the other
     * constructor or the builder.
     */
    public MobileNetworkInfoEntity(){
        throw null;
    }

    public static MobileNetworkInfoEntity create(final int subscriptionIdParam,
            final int networkGroupParam,
            final int carrierNameParam){
        SubscriptionIdBuilder builder = builder();
        builder.setSubscriptionId(subscriptionIdParam);
        builder.setNetworkGroup(networkGroupParam);
        builder.setCarrierName(carrierNameParam);
        return builder.build();
    }

    /**
     * Presets every field, so build() on an untouched builder yields subscription -1, group 0 and
     * the fixed carrier value; create() overwrites all three.
     */
    public static SubscriptionIdBuilder builder(){
        SubscriptionIdBuilder builder =
                new SubscriptionIdBuilder();
        builder.setSubscriptionId(-1);
        builder.setNetworkGroup(0);
        builder.setCarrierName(578408337);
        return builder;
    }

    public MobileNetworkInfoEntity(final int subscriptionIdParam,
            final int networkGroupParam,
            final int carrierNameParam){
        subscriptionId=subscriptionIdParam;
        networkGroup=networkGroupParam;
        carrierName=carrierNameParam;
    }

    /**
     * Equal only to another instance whose three ints all match.
     */
    @Override
    public final boolean equals(final Object objParam){
        if (objParam == this) {
            return true;
        }
        if (objParam instanceof MobileNetworkInfoEntity) {
            MobileNetworkInfoEntity that = (MobileNetworkInfoEntity) objParam;
            return
                    ((this.subscriptionId == that.subscriptionId) &&
                            (this.networkGroup == that.networkGroup) &&
                            (this.carrierName == that.carrierName));
        }
        return false;
    }

    @Override
    public final int hashCode(){
        int h = 1;
        h *= 1000003;
        h ^= subscriptionId;
        h *= 1000003;
        h ^= networkGroup;
        h *= 1000003;
        h ^= carrierName;
        return h;
    }

    @Override
    public final String toString(){
        return
                ("MobileNetworkInfoEntity{subscriptionId=" +
                        subscriptionId +
                        ", " +
                        "networkGroup=" +
                        networkGroup +
                        ", " +
                        "carrierName=" +
                        carrierName +
                        "}");
    }
}
