// Tracks the notification-action events of the event log.
package unnamed;

public final class EventTracker extends EventLogger {
  public EventTracker() {
    super("event");
  }

  public void track(int code) {
    logEvent(code);
  }
}
