// Stand-in for the shrunk fluent logging library: a class's logger under another name.
package unnamed;

public class BaseLogger extends efx {
  protected BaseLogger(String className) {
    super(className);
  }
}
