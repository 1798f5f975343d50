// Tracks the notification-action events of the usage metrics.
package unnamed;

public final class UsageTracker extends EventLogger {
  public UsageTracker() {
    super("usage");
  }

  public void track(int code) {
    logEvent(code);
  }
}
