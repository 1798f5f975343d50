// Stand-in for the shrunk performance-monitoring library: a config's builder factory.
package unnamed;

public final class cyi {
  private cyi() {}

  public static cyh c() {
    return new cyh();
  }
}
