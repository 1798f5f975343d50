// Stand-in for the shrunk performance-monitoring library: the metric snapshot config.
package unnamed;

public final class MetricSnapshotConfig {}
