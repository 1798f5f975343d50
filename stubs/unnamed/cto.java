// Stand-in for the shrunk performance-monitoring library: a config's builder factory.
package unnamed;

public final class cto {
  private cto() {}

  public static cyd c() {
    return new cyd();
  }
}
