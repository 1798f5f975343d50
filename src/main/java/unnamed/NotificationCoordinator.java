// Refreshes the VPN's notifications off the main thread, and records the nudge's dismissals and postponements.
package unnamed;

import android.content.SharedPreferences;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class NotificationCoordinator {
  private final VpnSession vpnSession;
  private final Executor executor;
  private final SharedPreferences preferences;
  private static final long SETTLE_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(5);

  public NotificationCoordinator(VpnSession vpnSession, Executor executor, SharedPreferences preferences) {
    this.vpnSession = vpnSession;
    this.executor = executor;
    this.preferences = preferences;
  }

  /**
   * Re-reads the VPN state (which re-posts its notifications) once the network has settled, after
   * the delay the session gives its own check after a network switch: a check at once would reload
   * the stored network while the session is still applying the new one. The task completes when
   * the check has run.
   */
  public PendingTask refresh() {
    PendingTask task = new PendingTask();
    MainThread.postDelayed(() -> executor.execute(() -> {
      try {
        vpnSession.checkVpnState();
        task.set(null);
      } catch (RuntimeException e) {
        task.setException(e);
      }
    }), SETTLE_DELAY_MILLIS);
    return task;
  }

  public void onDismissed() {
    preferences.edit().putInt("nudge_dismiss_count", preferences.getInt("nudge_dismiss_count", 0) + 1).apply();
  }

  public void onPostponed() {
    preferences.edit().putLong("nudge_postponed_at", System.currentTimeMillis()).apply();
  }
}
