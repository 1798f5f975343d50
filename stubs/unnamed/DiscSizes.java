// Stand-in for the shrunk account menu library: the size of a disc with its ring: f() whether there is a ring,
// b(size) the size with it.
package unnamed;

public final class DiscSizes {
  public static final int RING_PX = 4;
  private final boolean ring;

  public DiscSizes(boolean ring) {
    this.ring = ring;
  }

  public boolean f() {
    return ring;
  }

  public int b(int size) {
    return size + 2 * RING_PX;
  }
}
