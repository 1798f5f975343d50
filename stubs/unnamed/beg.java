// Stand-in for the shrunk work-manager integration: a worker-factory value.
package unnamed;

public final class beg {}
