// Stand-in for the shrunk RPC auth library: which account (an Optional, absent: the call's target
// account) and which scopes (a set of Optional scopes) a call's token is for.
package unnamed;

public final class AuthSpec {
  public final dxy account;
  public final efa scopes;

  public AuthSpec(dxy account, efa scopes) {
    this.account = account;
    this.scopes = scopes;
  }
}
