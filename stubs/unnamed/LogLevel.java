// Stand-in for the shrunk performance-monitoring library: log levels.
package unnamed;

public enum LogLevel {
  LOG_NONE,
  LOG_ERROR,
  LOG_ALL
}
