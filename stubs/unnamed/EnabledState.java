// Stand-in for shrunk library code: a feature's state (a: 1 and 3 count as enabled).
package unnamed;

public final class EnabledState {
  public final int a;

  public EnabledState(int a) {
    this.a = a;
  }
}
