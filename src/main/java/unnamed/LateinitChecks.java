// The check behind late-initialized fields.
package unnamed;

public final class LateinitChecks {
  private LateinitChecks() {}

  /**
   * Never returns: it always throws, naming the property that was read before being set.
   */
  public static void throwUninitialized(String name) {
    throw new IllegalStateException("lateinit property " + name + " has not been initialized");
  }
}
