// Records the app's usage events (by code) and logs each one.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EventLogger {
  private static final AppLogger logger = AppLogger.forClass("com/google/android/apps/privacy/wildlife/metrics/EventLogger");
  public final String name;
  /**
   * Guarded by its own monitor; both logEvent and the copy in events() lock it.
   */
  private final List<Integer> events = new ArrayList<>();

  public EventLogger(String name) {
    this.name = name;
  }

  public void logEvent(int code) {
    // The code is added before the log call, so a failure while logging still leaves it recorded.
    synchronized (events) {
      events.add(code);
    }
    ((LogApi) logger.atInfo()).log("%s event %s", name, code);
  }

  public List<Integer> events() {
    synchronized (events) {
      // Returns a copy, so callers can iterate while other threads keep logging.
      return new ArrayList<>(events);
    }
  }
}
