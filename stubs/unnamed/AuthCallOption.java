// Stand-in for the shrunk RPC auth library: the call option key of the AuthSpecOption.
package unnamed;

public final class AuthCallOption {
  public static final fdd KEY = new fdd("auth-spec", null);

  private AuthCallOption() {}
}
