// Stand-in for the shrunk fluent-logging library: a logger (i = for class, b = at info) whose
package unnamed;

import android.util.Log;

// statements take a log site (i) and a message (q) or format with one argument (r).
public final class icu {
  private final String className;

  private icu(String className) {
    this.className = className;
  }

  public static icu i(String className) {
    return new icu(className);
  }

  public Statement b() {
    return new Statement(className);
  }

  /** At severe. */
  public Statement c() {
    return new Statement(className);
  }

  public static final class Statement {
    private final String tag;
    private String site = "";

    Statement(String className) {
      String name = className.substring(className.lastIndexOf('/') + 1);
      this.tag = name.length() > 23 ? name.substring(0, 23) : name;
    }

    public Statement i(String className, String method, int line, String file) {
      this.site = method + "(" + file + ":" + line + ") ";
      return this;
    }

    public void q(String message) {
      Log.i(tag, site + message);
    }

    public void r(String format, Object arg) {
      Log.i(tag, site + String.format(format, arg));
    }
  }
}
