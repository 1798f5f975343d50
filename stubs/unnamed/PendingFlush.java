// Stand-in for a shrunk library pending flush: flush() flushes.
package unnamed;

public class PendingFlush {
  public int flushes;

  public void flush() {
    flushes++;
  }
}
