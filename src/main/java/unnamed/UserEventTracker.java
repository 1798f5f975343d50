package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Records the user's settings events and tells whether the VPN was set up. */
public final class UserEventTracker {
    private final SettingsStore store;
    private final List<Integer> events = Collections.synchronizedList(new ArrayList<>());

    public UserEventTracker(SettingsStore store) {
        this.store = store;
    }

    public final void logEvent(int event) {
        events.add(event);
    }

    public final void logSettingsOpened() {
        logEvent(1);
    }

    public final List<Integer> getEvents() {
        return new ArrayList<>(events);
    }

    /** Set up once the VPN was turned on through setup. */
    public final boolean isSetupComplete() {
        return store.getUseBuiltInVpn();
    }
}
