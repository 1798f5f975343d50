// Stand-in for the shrunk performance-monitoring library: records metrics.
package unnamed;

public final class MetricRecorder {}
