// Stand-in for the account menu library: the accounts known to the menu.
package unnamed;

import android.accounts.Account;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AccountsRegistry {
  public final List<Account> accounts = new CopyOnWriteArrayList<>();

  public void addAccount(Account account) {
    if (!accounts.contains(account)) {
      accounts.add(account);
    }
  }
}
