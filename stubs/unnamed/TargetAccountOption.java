// Stand-in for the shrunk RPC auth library: the call option naming the account a call is made for;
// the channel fetches the token of this account.
package unnamed;

public final class TargetAccountOption {
  public static final fdd KEY = new fdd("target-account", null);
  public final String accountName;

  public TargetAccountOption(String accountName) {
    this.accountName = accountName;
  }
}
