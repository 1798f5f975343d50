// Stand-in for the shrunk network-status library: the kind of data network, each with its number.
package unnamed;

public enum DataKind {
  UNKNOWN(0),
  WIFI(1),
  CELLULAR(2),
  ETHERNET(3);

  public final int code;

  DataKind(int code) {
    this.code = code;
  }
}
