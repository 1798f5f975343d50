// Stand-in for the shrunk performance-monitoring library: a config's builder factory.
package unnamed;

public final class cwo {
  private cwo() {}

  public static cwn c() {
    return new cwn();
  }
}
