// Stand-in for the shrunk account menu library: the size of a disc with its ring: hasRing() whether there is
// a ring, withRing(size) the size with it.
package unnamed;

public final class DiscSizes {
  public static final int RING_PX = 4;
  private final boolean ring;

  public DiscSizes(boolean ring) {
    this.ring = ring;
  }

  public boolean hasRing() {
    return ring;
  }

  public int withRing(int size) {
    return size + 2 * RING_PX;
  }
}
