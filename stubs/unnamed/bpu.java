// Stand-in for the shrunk Play services client library: holds the account messages API.
package unnamed;

public final class bpu {
  public static final bpt a = new bpt("AccountMessages.API");

  private bpu() {}
}
