// Stand-in for the shrunk dependency-injection runtime: provides the snapshot config.
package unnamed;

public final class MetricSnapshotConfigProvider extends InstanceProvider {
  public MetricSnapshotConfigProvider(MetricSnapshotConfig config) {
    super(config);
  }

  @Override
  public MetricSnapshotConfig get() {
    return (MetricSnapshotConfig) instance;
  }
}
