/*
 * Immutable value holding one snapshot of VPN telemetry: network and connection uptimes as
 * Durations, counts of rekeys, network switches and disconnections, the list of disconnection
 * durations, and an int network type. Instances are made through PpnTelemetryBuilder, often
 * starting from getDefaults(). equals, hashCode and toString all cover the same eight fields, so
 * snapshots compare and print by value.
 */
package unnamed;

import java.time.Duration;

public final class PpnTelemetry
{
    public final Duration networkUptime;
    public final Duration ppnConnectionUptime;
    public final int successfulRekeys;
    public final int networkSwitches;
    public final ImmutableList disconnectionDurations;
    public final int disconnectionCount;
    public final int networkType;
    public final Duration networkTypeConnectionUptime;

    /**
     * The no-argument constructor always throws a NullPointerException, so the eight-argument
     * constructor is the only way to build an instance.
     */
    public PpnTelemetry() {
        throw null;
    }

    /**
     * Values are stored as given, with no null checks. Non-null Durations and list come from the
     * builder's build() checks.
     */
    public PpnTelemetry(final Duration networkUptime, final Duration ppnConnectionUptime, final int successfulRekeys, final int networkSwitches, final ImmutableList disconnectionDurations, final int disconnectionCount, final int networkType, final Duration networkTypeConnectionUptime) {
        this.networkUptime = networkUptime;
        this.ppnConnectionUptime = ppnConnectionUptime;
        this.successfulRekeys = successfulRekeys;
        this.networkSwitches = networkSwitches;
        this.disconnectionDurations = disconnectionDurations;
        this.disconnectionCount = disconnectionCount;
        this.networkType = networkType;
        this.networkTypeConnectionUptime = networkTypeConnectionUptime;
    }

    /**
     * Returns a builder, not a PpnTelemetry, with all eight fields set: zero durations, an empty
     * list, zero counts and networkType -1. build() succeeds on it at once, and callers overwrite
     * only what they measured.
     */
    public static PpnTelemetryBuilder getDefaults() {
        final PpnTelemetryBuilder ppnTelemetryBuilder = new PpnTelemetryBuilder();
        ppnTelemetryBuilder.setNetworkUptime(Duration.ZERO);
        ppnTelemetryBuilder.setPpnConnectionUptime(Duration.ZERO);
        ppnTelemetryBuilder.setDisconnectionDurations(RegularImmutableList.EMPTY);
        ppnTelemetryBuilder.setNetworkSwitches(0);
        ppnTelemetryBuilder.setSuccessfulRekeys(0);
        ppnTelemetryBuilder.setDisconnectionCount(0);
        ppnTelemetryBuilder.setNetworkType(-1);
        ppnTelemetryBuilder.setNetworkTypeConnectionUptime(Duration.ZERO);
        return ppnTelemetryBuilder;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PpnTelemetry) {
            final PpnTelemetry ppnTelemetry = (PpnTelemetry)o;
            // Durations are compared with equals, the list through Objects2.equal and ints with
            // ==. Null, a non-PpnTelemetry argument or any mismatch ends in false.
            if (this.networkUptime.equals(ppnTelemetry.networkUptime) && this.ppnConnectionUptime.equals(ppnTelemetry.ppnConnectionUptime) && this.successfulRekeys == ppnTelemetry.successfulRekeys && this.networkSwitches == ppnTelemetry.networkSwitches && Objects2.equal(this.disconnectionDurations, ppnTelemetry.disconnectionDurations) && this.disconnectionCount == ppnTelemetry.disconnectionCount && this.networkType == ppnTelemetry.networkType && this.networkTypeConnectionUptime.equals(ppnTelemetry.networkTypeConnectionUptime)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields as h = h * 1000003 ^ next, starting from networkUptime's hash XOR
        // 0xF4243, which is 1000003. Every field that equals compares is included, so equal
        // objects hash alike.
        return (((((((this.networkUptime.hashCode() ^ 0xF4243) * 1000003 ^ this.ppnConnectionUptime.hashCode()) * 1000003 ^ this.successfulRekeys) * 1000003 ^ this.networkSwitches) * 1000003 ^ this.disconnectionDurations.hashCode()) * 1000003 ^ this.disconnectionCount) * 1000003 ^ this.networkType) * 1000003 ^ this.networkTypeConnectionUptime.hashCode();
    }

    @Override
    public final String toString() {
        final String networkUptimeText = String.valueOf(this.networkUptime);
        final String ppnConnectionUptimeText = String.valueOf(ppnConnectionUptime);
        final String disconnectionDurationsText = String.valueOf(disconnectionDurations);
        final String networkTypeConnectionUptimeText = String.valueOf(networkTypeConnectionUptime);
        // 204 covers the fixed labels plus room for the four int fields. The capacity is only a
        // hint, since StringBuilder grows if it is short.
        final StringBuilder sb = new StringBuilder(networkUptimeText.length() + 204 + ppnConnectionUptimeText.length() + disconnectionDurationsText.length() + networkTypeConnectionUptimeText.length());
        sb.append("PpnTelemetry{networkUptime=");
        sb.append(networkUptimeText);
        sb.append(", ppnConnectionUptime=");
        sb.append(ppnConnectionUptimeText);
        sb.append(", successfulRekeys=");
        sb.append(successfulRekeys);
        sb.append(", networkSwitches=");
        sb.append(networkSwitches);
        sb.append(", disconnectionDurations=");
        sb.append(disconnectionDurationsText);
        sb.append(", disconnectionCount=");
        sb.append(disconnectionCount);
        sb.append(", networkType=");
        sb.append(networkType);
        sb.append(", networkTypeConnectionUptime=");
        sb.append(networkTypeConnectionUptimeText);
        sb.append("}");
        return sb.toString();
    }
}
