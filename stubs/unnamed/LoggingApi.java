// Stand-in for the shrunk fluent logging library: the log-statement API efu under the name LoggingApi.
package unnamed;

public interface LoggingApi extends efu {}
