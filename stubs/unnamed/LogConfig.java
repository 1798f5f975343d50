// Stand-in for the shrunk fluent-logging library: logging configuration.
package unnamed;

public class LogConfig {}
