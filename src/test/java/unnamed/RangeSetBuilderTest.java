/*
 * Builds a range set by putting the given ranges in a VpnPreferences list and applying
 * FunctionSwitch kind 15, then checks how the result is ordered and merged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

/** The range-set builder (FunctionSwitch kind 15): sorted ranges, touching ones merged, overlaps refused. */
public final class RangeSetBuilderTest {
  private static Object build(Range... ranges) {
    return new FunctionSwitch(15).apply(new VpnPreferences(new ArrayList<>(Arrays.asList(ranges))));
  }

  @Test
  public void disjointRangesStayAndTouchingOnesMerge() {
    // Given out of order: [1,2) and [2,3] touch at 2 and merge into [1,3], while [5,6] stays
    // separate and is listed after it.
    ImmutableRangeSet set = (ImmutableRangeSet) build(Range.closed(5, 6), Range.closedOpen(1, 2), Range.closed(2, 3));
    assertEquals(Arrays.asList(Range.closed(1, 3), Range.closed(5, 6)), new ArrayList<>(set.ranges));
    // [1,4] and [3,6] share [3,4], so the build throws IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> build(Range.closed(1, 4), Range.closed(3, 6)));
  }
}
