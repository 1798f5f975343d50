// Stand-in for the shrunk fluent logging library: the logger made for one class.
package unnamed;

public final class ClassLogger extends BaseLogger {
  private ClassLogger(String className) {
    super(className);
  }

  public static ClassLogger forClass(String className) {
    return new ClassLogger(className);
  }
}
