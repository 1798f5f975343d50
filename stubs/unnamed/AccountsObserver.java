// Stand-in for the shrunk account menu library: an observer of the account model.
package unnamed;

import android.accounts.Account;
import android.content.Context;

public class AccountsObserver {
  public final Object first;
  public final Object second;
  public final Object third;

  public AccountsObserver(Object first, Object second, Object third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /** The key the model keeps an owner under: its account name. */
  public static String keyOf(Object owner) {
    if (owner instanceof OwnerAccount) {
      return ((OwnerAccount) owner).accountName;
    }
    if (owner instanceof Account) {
      return ((Account) owner).name;
    }
    return String.valueOf(owner);
  }

  public static Context wrapContext(Context context) {
    return context;
  }

  /** The model's list of accounts changed. */
  public void refreshAccounts(ReadOnlyList accounts) {}

  /** The accounts' tokens should be synced again. */
  public void syncAccountTokens() {}

  /** The selected account changed (null when none is selected). */
  public void onAccountSelected(Object account) {}

  public void onAvailableAccountsChanged(ebm accounts) {
    refreshAccounts(accounts instanceof ReadOnlyList ? (ReadOnlyList) accounts
        : new ReadOnlyListBuilder().addAll(accounts).build());
  }

  public void onSelectedAccountChanged(Object account) {
    onAccountSelected(account);
  }
}
