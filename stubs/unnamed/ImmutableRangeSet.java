// Stand-in for the shrunk collections library: an immutable set of disjoint ranges.
package unnamed;

import java.util.List;

/**
 * Checks the ranges one by one; unlike Guava, nothing here sorts, merges or checks that the ranges
 * are disjoint.
 */
public final class ImmutableRangeSet {
  public static final ImmutableRangeSet EMPTY = new ImmutableRangeSet(RegularImmutableList.EMPTY);
  public static final ImmutableRangeSet ALL = new ImmutableRangeSet(ebm.p(Range.ALL));

  public final ImmutableList ranges;

  public ImmutableRangeSet(ImmutableList ranges) {
    this.ranges = ranges;
  }

  public boolean contains(Comparable value) {
    for (Object r : ranges) {
      if (((Range) r).contains(value)) {
        return true;
      }
    }
    return false;
  }

  public List asRanges() {
    return ranges;
  }
}
