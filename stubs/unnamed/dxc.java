// Stand-in for the shrunk Optional library: the absent value.
package unnamed;

public final class dxc {
  public static final dxy a = dxy.i();

  private dxc() {}
}
