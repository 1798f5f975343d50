// Stand-in for the shrunk Play services client library: holds the account health API.
package unnamed;

public final class bpm {
  public static final bpl a = new bpl("AccountHealth.API");

  private bpm() {}
}
