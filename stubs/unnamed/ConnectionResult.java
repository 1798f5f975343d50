// Stand-in for a shrunk library connection result carrying its status code.
package unnamed;

public class ConnectionResult {
  public final int statusCode;

  public ConnectionResult(int statusCode) {
    this.statusCode = statusCode;
  }
}
