// Stand-in for the shrunk collections library: orders ranges by lower bound, then upper bound.
package unnamed;

import java.util.Comparator;

public final class RangeOrdering implements Comparator<Range> {
  public static final RangeOrdering INSTANCE = new RangeOrdering();

  @Override
  public int compare(Range a, Range b) {
    int c = a.lowerBound.compareTo(b.lowerBound);
    return c != 0 ? c : a.upperBound.compareTo(b.upperBound);
  }
}
