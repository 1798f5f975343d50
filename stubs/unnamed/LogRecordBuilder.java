// Stand-in for the shrunk fluent logging library: the log-statement API efu under the name LogRecordBuilder.
package unnamed;

public interface LogRecordBuilder extends efu {}
