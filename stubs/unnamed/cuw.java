// Stand-in for the shrunk performance-monitoring library: a config's builder factory.
package unnamed;

public final class cuw {
  private cuw() {}

  public static cyh c() {
    return new cyh();
  }
}
