// Stand-in for the shrunk performance-monitoring library: log levels.
package unnamed;

public enum byd {
  LOG_NONE,
  LOG_ERROR,
  LOG_ALL
}
