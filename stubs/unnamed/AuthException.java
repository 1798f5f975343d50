// Stand-in for the shrunk sign-in library: a refusal of the sign-in service.
package unnamed;

public class AuthException extends bft {
  public AuthException(String message) {
    super(message);
  }
}
