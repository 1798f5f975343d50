// Stand-in for the shrunk fluent logging library: the logger efx under the name LogFactory.
package unnamed;

public class LogFactory extends Logger {
  protected LogFactory(String className) {
    super(className);
  }

  public static LogFactory forClassName(String className) {
    return new LogFactory(className);
  }

  public static LogFactory create(String className) {
    return new LogFactory(className);
  }
}
