// Stand-in for the shrunk collections library: a range of comparable values between two cuts.
package unnamed;

public final class Range {
  public static final Range ALL = new Range(Cut.BELOW_ALL, Cut.ABOVE_ALL);

  public final Cut lowerBound;
  public final Cut upperBound;

  /**
   * Unlike Guava, which throws IllegalArgumentException when the lower bound lies above the upper,
   * this stub accepts any pair of cuts.
   */
  public Range(Cut lowerBound, Cut upperBound) {
    this.lowerBound = lowerBound;
    this.upperBound = upperBound;
  }

  public static Range closed(Comparable lower, Comparable upper) {
    return new Range(Cut.belowValue(lower), Cut.aboveValue(upper));
  }

  public static Range closedOpen(Comparable lower, Comparable upper) {
    return new Range(Cut.belowValue(lower), Cut.belowValue(upper));
  }

  public boolean isEmpty() {
    return lowerBound.equals(upperBound);
  }

  public boolean contains(Comparable value) {
    return lowerBound.compareTo(Cut.aboveValue(value)) < 0
        && upperBound.compareTo(Cut.belowValue(value)) > 0;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Range
        && lowerBound.equals(((Range) o).lowerBound)
        && upperBound.equals(((Range) o).upperBound);
  }

  @Override
  public int hashCode() {
    return lowerBound.hashCode() * 31 + upperBound.hashCode();
  }

  @Override
  public String toString() {
    return (lowerBound.side < 0 ? "[" : "(") + (lowerBound.endpoint == null ? "-inf" : lowerBound.endpoint)
        + ".." + (upperBound.endpoint == null ? "+inf" : upperBound.endpoint)
        + (upperBound.side > 0 ? "]" : ")");
  }
}
