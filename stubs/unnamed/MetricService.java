// Stand-in for the shrunk performance-monitoring library: a recorder and its two delegates.
package unnamed;

public final class MetricService {
  public final MetricRecorder recorder;
  public final Object first;
  public final Object second;

  public MetricService(MetricRecorder recorder, Object first, Object second) {
    this.recorder = recorder;
    this.first = first;
    this.second = second;
  }
}
