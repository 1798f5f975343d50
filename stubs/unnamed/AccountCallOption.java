// Stand-in for the shrunk RPC auth library: the call option key of the account name a stub serves.
package unnamed;

public final class AccountCallOption {
  public static final fdd KEY = new fdd("account-name", null);

  private AccountCallOption() {}
}
