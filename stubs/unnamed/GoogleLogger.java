// Stand-in for the shrunk fluent logging library: the logger efx under the name GoogleLogger.
package unnamed;

public class GoogleLogger extends LogFactory {
  protected GoogleLogger(String className) {
    super(className);
  }

  public static GoogleLogger forInjectedClassName(String className) {
    return new GoogleLogger(className);
  }
}
