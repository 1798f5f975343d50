// Stand-in for the shrunk Play services client library: the builder of a listener registration.
package unnamed;

public final class blp {
  public bpi a;
  public bgh b;
  public blk c;
  public bih[] d;
  public int f;

  /** The registration. */
  public blp a() {
    if (a == null || b == null || c == null) {
      throw new IllegalArgumentException("Must set register, unregister and holder");
    }
    return this;
  }
}
