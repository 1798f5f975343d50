// Stand-in for the shrunk fluent-logging library: the default logging configuration.
package unnamed;

public final class DefaultLogConfig extends LogConfig {}
