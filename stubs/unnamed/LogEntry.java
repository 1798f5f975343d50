// Stand-in for the shrunk fluent logging library: a log statement under another name.
package unnamed;

public interface LogEntry extends efu {}
