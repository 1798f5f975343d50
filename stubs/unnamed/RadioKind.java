// Stand-in for the shrunk network-status library: the security of a network, each with its number.
package unnamed;

public enum RadioKind {
  UNKNOWN(0),
  OPEN(1),
  SECURE(2);

  public final int code;

  RadioKind(int code) {
    this.code = code;
  }
}
