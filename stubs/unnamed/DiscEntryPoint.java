// Stand-in for the shrunk account menu library: the entry point that gives a disc's click config.
package unnamed;

public interface DiscEntryPoint {}
