package unnamed;

import android.content.Context;
import android.net.VpnManager;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The VPN service's health: healthy while the platform's VpnManager is there to run the profile.
 * Listeners are told when a check changes the result.
 */
public final class ServiceHealthTracker {
    private final Context context;
    private final CopyOnWriteArrayList<ServiceHealthListener> listeners = new CopyOnWriteArrayList<>();
    private boolean healthy = true;

    public ServiceHealthTracker(Context context) {
        this.context = context;
    }

    public final void checkHealth() {
        boolean now = context.getSystemService(VpnManager.class) != null;
        if (now != healthy) {
            healthy = now;
            for (ServiceHealthListener listener : listeners) {
                listener.onHealthChanged(now);
            }
        }
    }

    public final boolean isHealthy() {
        return healthy;
    }

    public final void addListener(ServiceHealthListener listener) {
        listeners.addIfAbsent(listener);
    }

    public final void removeListener(ServiceHealthListener listener) {
        listeners.remove(listener);
    }
}
