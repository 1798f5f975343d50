// Stand-in for the shrunk fluent-logging library: a backend, a sink and a config.
package unnamed;

public final class LoggerClient {
  public final LoggerBackend backend;
  public final LogSink sink;
  public final LogConfig config;

  public LoggerClient(LoggerBackend backend, LogSink sink, LogConfig config) {
    this.backend = backend;
    this.sink = sink;
    this.config = config;
  }
}
