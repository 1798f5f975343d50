// Stand-in for the shrunk RPC auth library: the call option value that carries an AuthSpec.
package unnamed;

public final class AuthSpecOption {
  public final AuthSpec spec;

  public AuthSpecOption(AuthSpec spec) {
    this.spec = spec;
  }
}
