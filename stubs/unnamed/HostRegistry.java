// Stand-in for the shrunk performance-monitoring library: the registry of hosts.
package unnamed;

public final class HostRegistry {}
