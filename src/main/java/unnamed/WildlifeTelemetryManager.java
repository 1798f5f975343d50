/*
 * Holds VPN telemetry state shared across threads. This covers counters for connects, rekeys and
 * network switches; connect, disconnect and notify flags; uptime trackers for the VPN, PPN,
 * network and network availability; and an event log. notifyVpnIsConnected records a connection
 * once: it starts the VPN and network trackers and logs a timestamp, and later calls are skipped
 * while connectRecorded stays true. recordRekey counts rekeys atomically.
 */
package unnamed;

import java.time.Clock;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class WildlifeTelemetryManager {
    public static final LogFactory LOGGER = LogFactory.forClassName("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeTelemetryManager");
    public final AtomicBoolean connectRecorded;
    public final AtomicBoolean disconnectRecorded;
    public final AtomicBoolean notifyPending;
    public final VpnConnectionListener clockWrapper;
    public final AtomicInteger connectCount;
    public final AtomicInteger rekeyCount;
    public final UptimeTracker vpnUptime;
    public final UptimeTracker ppnUptime;
    public final UptimeTracker networkUptime;
    public final AtomicInteger switchCount;
    public final EventLog eventLog;
    /** Whether a network is available, and how long networks have been available. */
    public final AtomicBoolean networkAvailable = new AtomicBoolean(false);
    public final UptimeTracker availableUptime = new UptimeTracker();
    public int connectedUid;

    public WildlifeTelemetryManager() {
        // A single UTC system clock, held by the VpnConnectionListener, is the time source for the
        // tracker and event-log calls here, so those intervals share one clock.
        final Clock clock = Clock.systemUTC();
        final VpnConnectionListener clockWrapper = new VpnConnectionListener(clock);
        this.vpnUptime = new UptimeTracker();
        this.ppnUptime = new UptimeTracker();
        this.networkUptime = new UptimeTracker();
        this.eventLog = new EventLog();
        this.connectCount = new AtomicInteger();
        this.rekeyCount = new AtomicInteger();
        this.switchCount = new AtomicInteger();
        this.connectRecorded = new AtomicBoolean(false);
        this.disconnectRecorded = new AtomicBoolean(false);
        this.notifyPending = new AtomicBoolean(false);
        this.clockWrapper = clockWrapper;
    }

    public final void recordRekey() {
        this.rekeyCount.incrementAndGet();
    }

    final void notifyVpnIsConnected(final int connectedUid) {
        // The uid is stored before the early return, so it reflects the latest call even when the
        // connect was already recorded.
        this.connectedUid = connectedUid;
        if (this.connectRecorded.get()) {
            ((LogRecordBuilder)((LogRecordBuilder)WildlifeTelemetryManager.LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeTelemetryManager", "notifyVpnIsConnected", 55, "WildlifeTelemetryManager.java")).log("notifyVpnIsConnected() already record the connect timestamp.");
            return;
        }
        final VpnConnectionListener clockWrapper = this.clockWrapper;
        // UptimeTracker.start already ignores a second start. This flag also keeps a repeated
        // connect from adding a second timestamp to the event log. disconnectRecorded is cleared
        // last.
        this.connectRecorded.set(true);
        this.vpnUptime.start((Clock) clockWrapper.clock);
        this.networkUptime.start((Clock)clockWrapper.clock);
        this.eventLog.recordTimestamp((Clock)clockWrapper.clock);
        this.disconnectRecorded.set(false);
    }
}
