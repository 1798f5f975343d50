// Stand-in for shrunk library code: a feature state response.
package unnamed;

public final class bwm {
  public final EnabledState a;

  public bwm(EnabledState a) {
    this.a = a;
  }
}
