// Stand-in for the shrunk graphics helpers: colour blending.
package unnamed;

public final class ColorMath {
  private ColorMath() {}

  /** Blends each ARGB channel from start (fraction 0) to end (fraction 1). */
  public static int blend(float fraction, int start, int end) {
    int result = 0;
    for (int shift = 0; shift < 32; shift += 8) {
      int a = (start >>> shift) & 0xff;
      int b = (end >>> shift) & 0xff;
      result |= (Math.round(a + (b - a) * fraction) & 0xff) << shift;
    }
    return result;
  }
}
