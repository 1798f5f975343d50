// Stand-in for the shrunk fluent logging library: the log-statement API (LoggingApi, LogApi and
// LogRecordBuilder are the same API under other names and extend this one).
package unnamed;

public interface efu {
  /** withInjectedLogSite. */
  efu h(String className, String methodName, int line, String fileName);

  /** withCause. */
  efu g(Throwable cause);

  /** log(String). */
  void p(String message);

  /** log(String, Object). */
  void q(String format, Object arg);

  /** log(String, Object). */
  void s(String format, Object arg);

  /** Logs the two values. */
  void C(Object a, Object b);

  /** log(String, long). */
  void r(String format, long arg);

  efu withInjectedLogSite(String className, String methodName, int line, String fileName);

  efu withLogSite(String className, String methodName, int line, String fileName);

  efu withLocation(String className, String methodName, int line, String fileName);

  efu withSourceLocation(String className, String methodName, int line, String fileName);

  efu withCause(Throwable cause);

  void logMessage(String message);

  void logFormat(String format, Object... args);

  /** Logs the values, space-separated. */
  void logExtras(Object... values);

  boolean isEnabled();

  /** Logs the message; a String message with arguments is a printf-style format. */
  void log(Object message, Object... args);

  /** Logs the cause alone. */
  void log();
}
