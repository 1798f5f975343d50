// Stand-in for the shrunk performance-monitoring library: a numbered default setting.
package unnamed;

public final class byw {
  public final int a;

  public byw(int a) {
    this.a = a;
  }
}
