// Stand-in for a shrunk library log batcher: a runs the processing of batches from b.
package unnamed;

public class cck {
  public final cbk a;
  public final ccn b;
  /** The pending scheduled processing runs, cleared when they start. */
  public Object f;
  public Object h;

  public cck(cbk a, ccn b) {
    this.a = a;
    this.b = b;
  }

  /** Processes the waiting batch now. */
  public void a() {
    a.b(new ccj(this, 0));
  }
}
