// Stand-in for the shrunk account menu library: how a disc click behaves.
package unnamed;

public class DiscClickConfig {}
