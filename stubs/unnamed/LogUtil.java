// Stand-in for the shrunk fluent logging library: logs a message with its cause at a log site.
package unnamed;

public final class LogUtil {
  private LogUtil() {}

  public static void logWithCause(
      efu api, String message, String className, String methodName, int line, String fileName,
      Throwable cause) {
    api.withCause(cause).withInjectedLogSite(className, methodName, line, fileName).log(message);
  }
}
