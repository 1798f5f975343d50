// Stand-in for the shrunk sign-in library: the OAuth scope tokens are asked for.
package unnamed;

public final class AuthConfig {
  public final String scope;

  public AuthConfig(String scope) {
    this.scope = scope;
  }
}
