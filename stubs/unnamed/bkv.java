// Stand-in for a shrunk library service connection: holds its client and reconnects on h().
package unnamed;

public class bkv {
  public final bjj b;
  public int reconnects;

  public bkv(bjj b) {
    this.b = b;
  }

  public void h() {
    reconnects++;
    b.connected = true;
  }
}
