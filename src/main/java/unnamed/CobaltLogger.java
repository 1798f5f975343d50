/*
 * Stores each metric event as a string of its id followed by its dimensions, in a synchronized
 * list; getEvents hands out a snapshot copy, so callers can iterate without holding the list's
 * lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Records metric events with their dimensions, in order. */
public final class CobaltLogger {
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public final Result logEvent(int metricId, int[] dimensions) {
        // For example, metric 7 with dimensions {2, 5} is stored as "7,2,5"; an empty array leaves
        // just "7".
        StringBuilder event = new StringBuilder().append(metricId);
        for (int dimension : dimensions) {
            event.append(',').append(dimension);
        }
        events.add(event.toString());
        return new Result();
    }

    public final List<String> getEvents() {
        return new ArrayList<>(events);
    }

    /** The outcome of one recorded event. */
    public static final class Result {
        public final void addCallback(eor callback) {
            // Calls success with null at once, because the event is already recorded by the time a
            // Result exists.
            callback.b(null);
        }
    }
}
