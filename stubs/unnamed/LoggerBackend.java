// Stand-in for the shrunk fluent-logging library: the backend log records go to.
package unnamed;

public class LoggerBackend {}
