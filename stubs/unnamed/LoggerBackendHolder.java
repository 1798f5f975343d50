// Stand-in for the shrunk fluent-logging library: holds the logger backend.
package unnamed;

public final class LoggerBackendHolder {
  public final LoggerBackend backend;

  public LoggerBackendHolder(LoggerBackend backend) {
    this.backend = backend;
  }
}
