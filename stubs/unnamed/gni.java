// Stand-in for a shrunk library callback: carries the sign-in client listener (DispatchRunnable kind 3).
package unnamed;

public class gni {
  public final Object a;

  public gni(Object a) {
    this.a = a;
  }
}
