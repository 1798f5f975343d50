/*
 * Collects the eight PpnTelemetry fields through setters and checks them in build(). An object
 * field counts as set when it is non-null. Because an int cannot be null, each of the four int
 * setters records itself as a bit in presentFlags. build() needs all four bits and all four
 * objects. Otherwise it throws IllegalStateException listing every missing field.
 */
package unnamed;

import java.time.Duration;

import java.util.List;

public final class PpnTelemetryBuilder
{
    private Duration networkUptime;
    private Duration ppnConnectionUptime;
    private int successfulRekeys;
    private int networkSwitches;
    private ImmutableList disconnectionDurations;
    private int disconnectionCount;
    private int networkType;
    private Duration networkTypeConnectionUptime;
    /**
     * Bits: 0x1 successfulRekeys, 0x2 networkSwitches, 0x4 disconnectionCount, 0x8 networkType. 15
     * means all four were set, even if set to 0.
     */
    private byte presentFlags;

    public final PpnTelemetry build() {
        // Example: if every setter but setNetworkType was called, presentFlags is 7. This check
        // fails, and the message ends with " networkType".
        if (this.presentFlags == 15 && this.networkUptime != null && this.ppnConnectionUptime != null && this.disconnectionDurations != null && this.networkTypeConnectionUptime != null) {
            return new PpnTelemetry(this.networkUptime, this.ppnConnectionUptime, this.successfulRekeys, this.networkSwitches, this.disconnectionDurations, this.disconnectionCount, this.networkType, this.networkTypeConnectionUptime);
        }
        final StringBuilder sb = new StringBuilder();
        if (this.networkUptime == null) {
            sb.append(" networkUptime");
        }
        if (this.ppnConnectionUptime == null) {
            sb.append(" ppnConnectionUptime");
        }
        if ((this.presentFlags & 0x1) == 0x0) {
            sb.append(" successfulRekeys");
        }
        if ((this.presentFlags & 0x2) == 0x0) {
            sb.append(" networkSwitches");
        }
        if (this.disconnectionDurations == null) {
            sb.append(" disconnectionDurations");
        }
        if ((this.presentFlags & 0x4) == 0x0) {
            sb.append(" disconnectionCount");
        }
        if ((this.presentFlags & 0x8) == 0x0) {
            sb.append(" networkType");
        }
        if (this.networkTypeConnectionUptime == null) {
            sb.append(" networkTypeConnectionUptime");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    public final void setDisconnectionCount(final int disconnectionCount) {
        this.disconnectionCount = disconnectionCount;
        // |= keeps the bits of other setters. Calling a setter twice just overwrites the value.
        this.presentFlags |= 0x4;
    }

    public final void setDisconnectionDurations(final List list) {
        // The list is stored through ImmutableList.n rather than as passed. Unlike the Duration
        // setters, this one has no null check of its own.
        this.disconnectionDurations = ImmutableList.n(list);
    }

    public final void setNetworkSwitches(final int networkSwitches) {
        this.networkSwitches = networkSwitches;
        this.presentFlags |= 0x2;
    }

    public final void setNetworkType(final int networkType) {
        this.networkType = networkType;
        this.presentFlags |= 0x8;
    }

    public final void setNetworkTypeConnectionUptime(final Duration duration) {
        // Null is rejected when set, so build() can only see null in a Duration field that was
        // never set.
        if (duration == null) {
            throw new NullPointerException("Null networkTypeConnectionUptime");
        }
        this.networkTypeConnectionUptime = duration;
    }

    public final void setNetworkUptime(final Duration duration) {
        if (duration == null) {
            throw new NullPointerException("Null networkUptime");
        }
        this.networkUptime = duration;
    }

    public final void setPpnConnectionUptime(final Duration duration) {
        if (duration == null) {
            throw new NullPointerException("Null ppnConnectionUptime");
        }
        this.ppnConnectionUptime = duration;
    }

    public final void setSuccessfulRekeys(final int successfulRekeys) {
        this.successfulRekeys = successfulRekeys;
        this.presentFlags |= 0x1;
    }
}
