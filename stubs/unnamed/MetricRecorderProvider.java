// Stand-in for the shrunk dependency-injection runtime: provides the metric recorder.
package unnamed;

public final class MetricRecorderProvider extends InstanceProvider {
  public MetricRecorderProvider(MetricRecorder recorder) {
    super(recorder);
  }

  @Override
  public MetricRecorder get() {
    return (MetricRecorder) instance;
  }
}
