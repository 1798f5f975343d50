/*
 * Immutable value made of three uptime Durations and nine ebm-typed fields, with value equality,
 * hashing and a text form. equals and hashCode cover exactly these twelve fields. The counters
 * that toString prints are not stored but written as fixed zeros. Only the twelve-argument
 * constructor fills the fields, in its parameter order.
 */
package unnamed;

import java.time.Duration;

public final class PpnTelemetry2 {
    private final ebm authLatency;
    private final Duration networkUptime;
    private final Duration connectionUptime;
    private final Duration serviceUptime;

    private final ebm egressLatency;
    private final ebm oauthLatency;
    private final ebm zincLatency;

    private final ebm disconnectionDurations;

    private final ebm networkSwitchLatency;
    private final ebm controlPlaneSuccessLatency;
    private final ebm controlPlaneFailureLatency;
    private final ebm dataPlaneConnectingLatency;
    @Override
    public final String toString() {
        return "PpnTelemetry{networkUptime=" + this.networkUptime + ", ppnConnectionUptime=" + connectionUptime + ", ppnServiceUptime=" + serviceUptime + ", authLatency=" + authLatency + ", egressLatency=" + egressLatency + ", oauthLatency=" + oauthLatency + ", zincLatency=" + zincLatency + ", successfulRekeys=0, networkSwitches=0, disconnectionDurations=" + disconnectionDurations + ", disconnectionCount=0, successfulNetworkSwitches=0, networkSwitchLatency=" + networkSwitchLatency + ", controlPlaneAttempts=0, controlPlaneSuccesses=0, controlPlaneSuccessLatency=" + controlPlaneSuccessLatency + ", controlPlaneFailureLatency=" + controlPlaneFailureLatency + ", dataPlaneConnectingAttempts=0, dataPlaneConnectingSuccesses=0, dataPlaneConnectingLatency=" + dataPlaneConnectingLatency + ", healthCheckAttempts=0, healthCheckSuccesses=0, tokenUnblindFailureCount=0, tunnelDisagreementCount=0}";
    }

    public PpnTelemetry2() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PpnTelemetry2) {
            PpnTelemetry2 ppnTelemetry = (PpnTelemetry2) obj;
            // The && chain stops at the first mismatch. A null Duration on this object throws
            // NullPointerException here rather than returning false.
            if (this.networkUptime.equals(ppnTelemetry.networkUptime) && this.connectionUptime.equals(ppnTelemetry.connectionUptime) && this.serviceUptime.equals(ppnTelemetry.serviceUptime)
                    && Objects2.elementsEqual(this.authLatency, ppnTelemetry.authLatency)
                    && Objects2.elementsEqual(this.egressLatency, ppnTelemetry.egressLatency)
                    && Objects2.elementsEqual(this.oauthLatency, ppnTelemetry.oauthLatency)
                    && Objects2.elementsEqual(this.zincLatency, ppnTelemetry.zincLatency)
                    && Objects2.elementsEqual(this.disconnectionDurations, ppnTelemetry.disconnectionDurations)
                    && Objects2.elementsEqual(this.networkSwitchLatency, ppnTelemetry.networkSwitchLatency)
                    && Objects2.elementsEqual(this.controlPlaneSuccessLatency, ppnTelemetry.controlPlaneSuccessLatency)
                    && Objects2.elementsEqual(this.controlPlaneFailureLatency, ppnTelemetry.controlPlaneFailureLatency)
                    && Objects2.elementsEqual(this.dataPlaneConnectingLatency, ppnTelemetry.dataPlaneConnectingLatency)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order. It starts from networkUptime's hash XOR 1000003,
        // then each step multiplies the running value and XORs in the next field's hashCode. The
        // multiplier is 1000003 in most steps but 583896283 before disconnectionDurations,
        // networkSwitchLatency, controlPlaneSuccessLatency and dataPlaneConnectingLatency, and the
        // fold ends with a multiply by 1525764945. Products wrap in 32-bit int arithmetic, and any
        // null field throws NullPointerException.
        return (((((((((((((((((((((((this.networkUptime.hashCode() ^ 1000003) * 1000003) ^ this.connectionUptime.hashCode()) * 1000003) ^ this.serviceUptime.hashCode()) * 1000003) ^ this.authLatency.hashCode()) * 1000003) ^ this.egressLatency.hashCode()) * 1000003) ^ this.oauthLatency.hashCode()) * 1000003) ^ this.zincLatency.hashCode()) * 583896283) ^ this.disconnectionDurations.hashCode()) * 583896283) ^ this.networkSwitchLatency.hashCode()) * 583896283) ^ this.controlPlaneSuccessLatency.hashCode()) * 1000003) ^ this.controlPlaneFailureLatency.hashCode()) * 583896283) ^ this.dataPlaneConnectingLatency.hashCode()) * 1525764945;
    }

    /**
     * Stores each argument as given, with no null check, and keeps the nine ebm values by
     * reference.
     */
    public PpnTelemetry2(Duration networkUptime, Duration connectionUptime, Duration serviceUptime, ebm authLatency, ebm egressLatency, ebm oauthLatency, ebm zincLatency, ebm disconnectionDurations, ebm networkSwitchLatency, ebm controlPlaneSuccessLatency, ebm controlPlaneFailureLatency, ebm dataPlaneConnectingLatency) {
        this.networkUptime = networkUptime;
        this.connectionUptime = connectionUptime;
        this.serviceUptime = serviceUptime;
        this.authLatency = authLatency;
        this.egressLatency = egressLatency;
        this.oauthLatency = oauthLatency;
        this.zincLatency = zincLatency;
        this.disconnectionDurations = disconnectionDurations;
        this.networkSwitchLatency = networkSwitchLatency;
        this.controlPlaneSuccessLatency = controlPlaneSuccessLatency;
        this.controlPlaneFailureLatency = controlPlaneFailureLatency;
        this.dataPlaneConnectingLatency = dataPlaneConnectingLatency;
    }


}
