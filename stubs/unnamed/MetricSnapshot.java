// Stand-in for the performance-metrics library: one recorded metric and its value.
package unnamed;

public final class MetricSnapshot {
  public final String name;
  public final long value;

  public MetricSnapshot(String name, long value) {
    this.name = name;
    this.value = value;
  }

  @Override
  public String toString() {
    return name + "=" + value;
  }
}
