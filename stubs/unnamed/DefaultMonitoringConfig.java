// Stand-in for the shrunk performance-monitoring library: an empty default config.
package unnamed;

public final class DefaultMonitoringConfig {}
