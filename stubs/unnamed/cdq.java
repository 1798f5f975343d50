// Stand-in for the shrunk performance-monitoring library: a numbered metric kind.
package unnamed;

public final class cdq {
  public final int a;

  public cdq(int a) {
    this.a = a;
  }
}
