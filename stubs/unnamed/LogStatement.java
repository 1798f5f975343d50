// Stand-in for the shrunk fluent logging library: one log statement, written to android.util.Log.
package unnamed;

import android.util.Log;
import java.util.IllegalFormatException;

public final class LogStatement
    implements LoggingApi, LogApi, LogRecordBuilder, FluentLogRecordBuilder, LogEntry {
  private final String tag;
  private final int priority;
  private String site = "";
  private Throwable cause;

  LogStatement(String tag, int priority) {
    this.tag = tag;
    this.priority = priority;
  }

  @Override
  public efu h(String className, String methodName, int line, String fileName) {
    return withInjectedLogSite(className, methodName, line, fileName);
  }

  @Override
  public efu g(Throwable cause) {
    return withCause(cause);
  }

  @Override
  public void p(String message) {
    log(message);
  }

  @Override
  public void q(String format, Object arg) {
    log(format, arg);
  }

  @Override
  public void C(Object a, Object b) {
    log(a, b);
  }

  @Override
  public void r(String format, long arg) {
    log(format, arg);
  }

  @Override
  public void s(String format, Object arg) {
    log(format, arg);
  }

  @Override
  public efu withInjectedLogSite(String className, String methodName, int line, String fileName) {
    int slash = className.lastIndexOf('/');
    site = className.substring(slash + 1) + "." + methodName + "(" + fileName + ":" + line + ") ";
    return this;
  }

  @Override
  public efu withLogSite(String className, String methodName, int line, String fileName) {
    return withInjectedLogSite(className, methodName, line, fileName);
  }

  @Override
  public efu withLocation(String className, String methodName, int line, String fileName) {
    return withInjectedLogSite(className, methodName, line, fileName);
  }

  @Override
  public efu withSourceLocation(String className, String methodName, int line, String fileName) {
    return withInjectedLogSite(className, methodName, line, fileName);
  }

  @Override
  public void logMessage(String message) {
    log(message);
  }

  @Override
  public void logFormat(String format, Object... args) {
    log(format, args);
  }

  @Override
  public void logExtras(Object... values) {
    log("", values);
  }

  @Override
  public efu withCause(Throwable cause) {
    this.cause = cause;
    return this;
  }

  @Override
  public boolean isEnabled() {
    return Log.isLoggable(tag, priority);
  }

  @Override
  public void log() {
    log("");
  }

  @Override
  public void log(Object message, Object... args) {
    String text;
    if (message instanceof String && args.length > 0) {
      try {
        text = String.format((String) message, args);
      } catch (IllegalFormatException e) {
        text = message + " " + java.util.Arrays.toString(args);
      }
    } else if (args.length > 0) {
      StringBuilder b = new StringBuilder(String.valueOf(message));
      for (Object a : args) {
        b.append(b.length() == 0 ? "" : " ").append(a);
      }
      text = b.toString();
    } else {
      text = String.valueOf(message);
    }
    if (cause != null) {
      text += "\n" + Log.getStackTraceString(cause);
    }
    // Each statement is printed at once through android.util.Log with the log-site prefix in
    // front, where the library hands it to its logging backend instead.
    Log.println(priority, tag, site + text);
  }
}
