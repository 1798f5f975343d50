// The app's per-class logger.
package unnamed;

public final class AppLogger extends LogFactory {
  private AppLogger(String className) {
    super(className);
  }

  /**
   * Each call makes a new logger for the given class name; none is cached.
   */
  public static AppLogger forClass(String className) {
    return new AppLogger(className);
  }
}
