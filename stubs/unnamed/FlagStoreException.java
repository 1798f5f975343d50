// Stand-in for the shrunk flags library: a flag-store failure with its status code.
package unnamed;

public class FlagStoreException extends Exception {
  public final int errorCode;

  public FlagStoreException(int errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }
}
