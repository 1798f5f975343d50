// Stand-in for the shrunk performance-monitoring library: a numbered metric kind.
package unnamed;

public final class MetricKind {
  public final int number;

  public MetricKind(int number) {
    this.number = number;
  }
}
