// Stand-in for shrunk library code: whether starting a trace failed.
package unnamed;

public final class PerfettoState {
  public volatile boolean failed;
}
