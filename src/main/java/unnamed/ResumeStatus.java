/*
 * Immutable pair of flags, whether traffic is being blocked and whether networks are available,
 * exposed only through toString.
 */
package unnamed;

public final class ResumeStatus {
    private final boolean blockingTraffic;
    private final boolean hasAvailableNetworks;

    public ResumeStatus(boolean blockingTrafficFlag, boolean availableNetworksFlag) {
        this.blockingTraffic = blockingTrafficFlag;
        this.hasAvailableNetworks = availableNetworksFlag;
    }

    /**
     * Each flag prints as true or false after its own label.
     */
    public final String toString() {
        return "ResumeStatus{ isBlockingTraffic: " + this.blockingTraffic + ", hasAvailableNetworks: " + this.hasAvailableNetworks + " }";
    }
}
