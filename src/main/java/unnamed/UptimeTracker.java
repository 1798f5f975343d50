/*
 * Adds up running time between start and stop calls, reading the time from a Clock passed to each
 * call. startTime is non-null only while an interval is open. stop adds the open interval to
 * uptime. collectDuration returns the total and clears it, including time so far in an open
 * interval.
 */
package unnamed;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;

/**
 * A class to track uptime.
 */
public final class UptimeTracker {
    public Instant startTime;
    public Duration uptime;
    /**
     * The lock is static, so every instance shares it, and calls on different trackers wait for
     * each other.
     */
    public static final Object LOCK = new Object();
    public static final LogFactory LOGGER = LogFactory.forClassName(
            "com/google/android/apps/privacy/wildlife/vpn/impl/UptimeTracker");

    public UptimeTracker() {
        this.uptime = Duration.ZERO;
    }

    public final Duration collectDuration(final Clock clock) {
        synchronized (LOCK) {
            Duration duration = this.uptime;
            this.uptime = Duration.ZERO;
            if (startTime != null) {
                ((LogRecordBuilder)((LogRecordBuilder)UptimeTracker.LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/UptimeTracker", "collectDuration", 70, "UptimeTracker.java")).log("collectDuration() startTime is not null.");
                final Instant now = clock.instant();
                duration = duration.plus(Duration.between(startTime, now));
                // Moving startTime to now stops the interval just reported from being counted
                // twice. Example: started at 10s and collected at 25s, it returns 15s plus any
                // stored uptime and keeps running from 25s.
                startTime = now;
            }
            return duration;
        }
    }

    public final void start(final Clock clock) {
        synchronized (LOCK) {
            // A second start is ignored, so the first start time stands.
            if (startTime != null) {
                ((LogRecordBuilder)((LogRecordBuilder)UptimeTracker.LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/UptimeTracker", "start", 28, "UptimeTracker.java")).log("start() startTime is not null.");
                return;
            }
            startTime = clock.instant();
        }
    }

    public final void stop(final Clock clock) {
        synchronized (LOCK) {
            if (startTime == null) {
                ((LogRecordBuilder)((LogRecordBuilder)UptimeTracker.LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/UptimeTracker", "stop", 44, "UptimeTracker.java")).log("stop() startTime is null.");
                return;
            }
            uptime = uptime.plus(Duration.between(startTime, clock.instant()));
            startTime = null;
        }
    }
}
