// Stand-in for the shrunk preconditions library: argument and state checks.
package unnamed;

public class Preconditions {
  protected Preconditions() {}

  /** checkState. */
  public static void Y(boolean expression) {
    checkState(expression);
  }

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void check(boolean expression) {
    checkState(expression);
  }

  public static void require(boolean expression) {
    checkArgument(expression);
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgument(boolean expression, String template, Object... args) {
    if (!expression) {
      // String.format throws on too few args, while Guava's lenient format keeps unmatched %s and
      // appends extra args.
      throw new IllegalArgumentException(String.format(template.replace("%d", "%s"), args));
    }
  }

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static String emptyToNull(String s) {
    return s == null || s.isEmpty() ? null : s;
  }
}
