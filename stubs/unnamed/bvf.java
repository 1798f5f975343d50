// Stand-in for a shrunk library lock-guarded callback: runs b under lock a.
package unnamed;

public class bvf {
  public final Object a = new Object();
  public final bvg b;

  public bvf(bvg b) {
    this.b = b;
  }
}
