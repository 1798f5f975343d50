// Stand-in for the shrunk sign-in library: an OAuth scope an RPC asks a token for.
package unnamed;

public final class AuthScope {
  public final String scope;

  public AuthScope(String scope) {
    this.scope = scope;
  }
}
