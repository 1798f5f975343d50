// Stand-in for the shrunk collections library: a range endpoint (below or above a value, or unbounded).
package unnamed;

public final class Cut implements Comparable<Cut> {
  public static final Cut BELOW_ALL = new Cut(null, -1);
  public static final Cut ABOVE_ALL = new Cut(null, 1);

  final Comparable endpoint;
  /** -1 just below the endpoint, 1 just above it (for the unbounded cuts, below/above all). */
  final int side;

  Cut(Comparable endpoint, int side) {
    this.endpoint = endpoint;
    this.side = side;
  }

  public static Cut belowValue(Comparable c) {
    return new Cut(c, -1);
  }

  public static Cut aboveValue(Comparable c) {
    return new Cut(c, 1);
  }

  @Override
  public int compareTo(Cut o) {
    if (endpoint == null || o.endpoint == null) {
      if (endpoint == null && o.endpoint == null) {
        return Integer.compare(side, o.side);
      }
      return endpoint == null ? side : -o.side;
    }
    int c = endpoint.compareTo(o.endpoint);
    return c != 0 ? c : Integer.compare(side, o.side);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Cut && compareTo((Cut) o) == 0;
  }

  @Override
  public int hashCode() {
    return (endpoint == null ? 0 : endpoint.hashCode()) * 31 + side;
  }
}
