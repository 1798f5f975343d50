// Stand-in for a shrunk library constant holder.
package unnamed;

public final class byl {
  public static final int d = 0;

  private byl() {}
}
