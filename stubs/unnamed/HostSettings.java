// Stand-in for the shrunk performance-monitoring library: host settings.
package unnamed;

public final class HostSettings {}
