// Stand-in for the shrunk performance-monitoring library: wraps an optional value.
package unnamed;

public final class byc {
  public final dxy a;

  public byc(dxy a) {
    this.a = a;
  }
}
