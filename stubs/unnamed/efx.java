// Stand-in for the shrunk fluent logging library: a class's logger, which starts log statements.
// Logger, LogFactory and GoogleLogger are the same logger under other names and extend this one.
package unnamed;

import android.util.Log;

public class efx {
  private final String tag;

  protected efx(String className) {
    String name = className.substring(className.lastIndexOf('/') + 1);
    // android.util.Log tags are at most 23 characters.
    this.tag = name.length() > 23 ? name.substring(0, 23) : name;
  }

  public static efx i(String className) {
    return new efx(className);
  }

  /** atInfo. */
  public efu b() {
    return atInfo();
  }

  /** atSevere. */
  public efu c() {
    return atSevere();
  }

  public efu atSevere() {
    return new LogStatement(tag, Log.ERROR);
  }

  public efu atError() {
    return atSevere();
  }

  public efu atWarning() {
    return new LogStatement(tag, Log.WARN);
  }

  public efu atInfo() {
    return new LogStatement(tag, Log.INFO);
  }

  public efu atFine() {
    return new LogStatement(tag, Log.DEBUG);
  }

  public efu newLogEntry() {
    return atInfo();
  }

  public efu atDebug() {
    return atFine();
  }
}
