// Stand-in for the shrunk account-menu library: account helpers (ae/aj give the account's id) and
// an empty default config.
package unnamed;

import android.accounts.Account;

public final class ctp {
  public ctp(byte[] marker) {}

  /** The account's name for a device account, else the account object itself. */
  public static Object aj(Object account) {
    return account instanceof Account ? ((Account) account).name : account;
  }

  public static Object ae(Object account) {
    return aj(account);
  }
}
