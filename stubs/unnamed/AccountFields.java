// Stand-in for the shrunk account menu library: reads the name fields of an account object.
package unnamed;

import android.accounts.Account;

public class AccountFields {
  public static String getDisplayName(Object account) {
    if (account instanceof OwnerAccount) {
      return ((OwnerAccount) account).displayName;
    }
    if (account instanceof AccountState) {
      return ((AccountState) account).displayName;
    }
    return null;
  }

  public static String getAccountName(Object account) {
    if (account instanceof OwnerAccount) {
      return ((OwnerAccount) account).accountName;
    }
    if (account instanceof AccountState) {
      return ((AccountState) account).accountName;
    }
    if (account instanceof Account) {
      return ((Account) account).name;
    }
    return account == null ? null : account.toString();
  }
}
