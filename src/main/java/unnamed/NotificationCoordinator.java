// Refreshes the VPN's notifications off the main thread, and records the nudge's dismissals and postponements.
package unnamed;

import android.content.SharedPreferences;
import java.util.concurrent.Executor;

public final class NotificationCoordinator {
  private final VpnSession vpnSession;
  private final Executor executor;
  private final SharedPreferences preferences;

  public NotificationCoordinator(VpnSession vpnSession, Executor executor, SharedPreferences preferences) {
    this.vpnSession = vpnSession;
    this.executor = executor;
    this.preferences = preferences;
  }

  /** Re-reads the VPN state (which re-posts its notifications); the task completes when done. */
  public PendingTask refresh() {
    PendingTask task = new PendingTask();
    executor.execute(() -> {
      try {
        vpnSession.checkVpnState();
        task.set(null);
      } catch (RuntimeException e) {
        task.setException(e);
      }
    });
    return task;
  }

  public void onDismissed() {
    preferences.edit().putInt("nudge_dismiss_count", preferences.getInt("nudge_dismiss_count", 0) + 1).apply();
  }

  public void onPostponed() {
    preferences.edit().putLong("nudge_postponed_at", System.currentTimeMillis()).apply();
  }
}
