// Stand-in for the shrunk network-status library: the signal quality of a network, each with its number.
package unnamed;

public enum SignalKind {
  UNKNOWN(0),
  EXCELLENT(1),
  GOOD(2),
  FAIR(3),
  POOR(4),
  NO_SIGNAL(5);

  public final int code;

  SignalKind(int code) {
    this.code = code;
  }
}
