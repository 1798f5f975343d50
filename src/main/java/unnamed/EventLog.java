package unnamed;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;

/**
 * Times the spans without a network while the VPN is wanted, and keeps the last connect time.
 */
public final class EventLog {
    public Instant lastConnected;
    private Instant timerStart;
    public Duration noNetworkTime = Duration.ZERO;

    public synchronized void recordTimestamp(Clock clock) {
        this.lastConnected = clock.instant();
    }

    /** A second start while running keeps the first start. */
    public synchronized void startTimer(Clock clock) {
        if (timerStart == null) {
            timerStart = clock.instant();
        }
    }

    public synchronized void stopTimer(Clock clock) {
        if (timerStart != null) {
            noNetworkTime = noNetworkTime.plus(Duration.between(timerStart, clock.instant()));
            timerStart = null;
        }
    }
}
