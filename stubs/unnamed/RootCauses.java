// Stand-in for the shrunk throwables helpers.
package unnamed;

public final class RootCauses {
  public static final int MARKER = 0;

  private RootCauses() {}
}
