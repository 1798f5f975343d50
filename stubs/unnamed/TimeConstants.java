// Stand-in for the shrunk time library: unit constants.
package unnamed;

public final class TimeConstants {
  /** Nanoseconds per second. */
  public static final int NANOS = 1_000_000_000;

  private TimeConstants() {}
}
