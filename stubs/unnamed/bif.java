// Stand-in for a shrunk library connection result carrying its status code.
package unnamed;

public class bif {
  public final int a;

  public bif(int a) {
    this.a = a;
  }
}
