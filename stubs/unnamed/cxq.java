// Stand-in for the shrunk performance-monitoring library: a config's builder factory.
package unnamed;

public final class cxq {
  private cxq() {}

  public static cxp c() {
    return new cxp();
  }
}
