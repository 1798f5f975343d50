// Stand-in for a shrunk library pending flush: d() flushes.
package unnamed;

public class ccd {
  public int flushes;

  public void d() {
    flushes++;
  }
}
