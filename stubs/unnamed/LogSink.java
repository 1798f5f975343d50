// Stand-in for the shrunk fluent-logging library: where formatted records are written.
package unnamed;

public class LogSink {}
