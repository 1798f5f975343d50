// Stand-in for the shrunk performance-monitoring library: a config's builder factory.
package unnamed;

public final class cxb {
  private cxb() {}

  public static cxa c() {
    return new cxa();
  }
}
