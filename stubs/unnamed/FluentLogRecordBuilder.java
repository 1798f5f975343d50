// Stand-in for the shrunk fluent logging library: the log-statement API efu under the name FluentLogRecordBuilder.
package unnamed;

public interface FluentLogRecordBuilder extends efu {}
