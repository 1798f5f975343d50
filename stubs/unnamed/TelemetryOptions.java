// Stand-in for the shrunk performance-monitoring library: telemetry options.
package unnamed;

public final class TelemetryOptions {}
