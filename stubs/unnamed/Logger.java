// Stand-in for the shrunk fluent logging library: the logger efx under the name Logger.
package unnamed;

public class Logger extends efx {
  protected Logger(String className) {
    super(className);
  }

  public static Logger forClassName(String className) {
    return new Logger(className);
  }

  public static Logger getLogger(String className) {
    return new Logger(className);
  }
}
