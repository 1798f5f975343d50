// Stand-in for the shrunk math helpers: overflow-checked arithmetic.
package unnamed;

public final class SafeMath {
  private SafeMath() {}

  public static long addExact(long a, long b) {
    return Math.addExact(a, b);
  }
}
