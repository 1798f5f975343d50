// Stand-in for the shrunk performance-monitoring library: the telemetry service.
package unnamed;

public final class TelemetryService {
  public final Object options;

  public TelemetryService(Object options) {
    this.options = options;
  }
}
