// Stand-in for a shrunk library callback: carries the sign-in client listener (DispatchRunnable kind 3).
package unnamed;

public class SignInCallback {
  public final Object connection;

  public SignInCallback(Object connection) {
    this.connection = connection;
  }
}
