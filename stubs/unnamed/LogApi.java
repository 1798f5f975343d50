// Stand-in for the shrunk fluent logging library: the log-statement API efu under the name LogApi.
package unnamed;

public interface LogApi extends efu {}
