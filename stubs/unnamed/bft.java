// Stand-in for the shrunk sign-in library: the sign-in service refused a token.
package unnamed;

public class bft extends Exception {
  public bft(String message) {
    super(message);
  }
}
