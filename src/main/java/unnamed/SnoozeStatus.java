/*
 * Immutable wrapper for a snooze end Instant. toString prints "null" when the Instant is null.
 */
package unnamed;

import java.time.Instant;

public final class SnoozeStatus {
    private final Instant snoozeEndTime;

    public SnoozeStatus(Instant snoozeEndTime) {
        this.snoozeEndTime = snoozeEndTime;
    }

    public final String toString() {
        return "SnoozeStatus{ snoozeEndTime: " + this.snoozeEndTime + " }";
    }
}
