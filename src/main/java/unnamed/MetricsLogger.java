/*
 * Keeps every metric in memory as a "name:value" string, appended in call order; getEvents hands
 * out a snapshot.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records the app's settings metrics: each event is kept in order as a name and a value.
 */
public final class MetricsLogger {
    /**
     * Synchronized so that callers on different threads can append without losing entries.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public MetricsLogger(Context context) {
    }

    private void record(String name, Object value) {
        // For example, logClick(3) records "click:3"; the value goes through string concatenation,
        // so a null event records "settings_event:null".
        events.add(name + ":" + value);
    }

    /** The recorded events, oldest first. */
    public final List<String> getEvents() {
        // A copy, so later records do not change what the caller holds, and the caller cannot
        // change the log.
        return new ArrayList<>(events);
    }

    public final void logDeeplinkSource(int source) {
        record("deeplink_source", source);
    }

    public final void logEvent(int event) {
        record("event", event);
    }

    public final void logClick(int element) {
        record("click", element);
    }

    public final void logVpnSwitchChange(int change) {
        record("vpn_switch", change);
    }

    public final void logNotificationDismissed(int notification) {
        record("notification_dismissed", notification);
    }

    public final void log(SettingsEvent event) {
        record("settings_event", event);
    }
}
