// Stand-in for the shrunk account menu library: the model of the device's accounts and the
// selected one. It reads the platform AccountManager and follows its changes.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AccountSelectionModel implements OnAccountsUpdateListener {
  public static final String ACCOUNT_TYPE = "com.google";
  private final Context context;
  private final List observers = new CopyOnWriteArrayList();
  /** Selection calls go through this field, as the account menu does. */
  public final AccountSelectionModel selection = this;
  private volatile ReadOnlyList accounts = RegularReadOnlyList.EMPTY;
  private volatile OwnerAccount current;
  private boolean listening;
  private boolean loaded;

  public AccountSelectionModel(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  /** The first observer starts following the device's accounts; they are read at once. */
  public synchronized void addObserver(AccountsObserver observer) {
    observers.add(observer);
    if (!listening) {
      listening = true;
      AccountManager.get(context).addOnAccountsUpdatedListener(this, new Handler(Looper.getMainLooper()), false);
      onAccountsUpdated(AccountManager.get(context).getAccounts());
    } else {
      observer.refreshAccounts(accounts);
    }
  }

  public synchronized void removeObserver(AccountsObserver observer) {
    observers.remove(observer);
    if (observers.isEmpty() && listening) {
      listening = false;
      AccountManager.get(context).removeOnAccountsUpdatedListener(this);
    }
  }

  public ReadOnlyList getAccounts() {
    return accounts;
  }

  public Object getCurrentAccount() {
    return current;
  }

  public void select(Object account) {
    OwnerAccount old = current;
    current = (OwnerAccount) account;
    if (old == null ? account != null : !old.equals(account)) {
      for (Object o : observers) {
        ((AccountsObserver) o).onAccountSelected(current);
      }
    }
  }

  @Override
  public void onAccountsUpdated(Account[] deviceAccounts) {
    ReadOnlyListBuilder builder = new ReadOnlyListBuilder();
    for (Account account : deviceAccounts) {
      if (ACCOUNT_TYPE.equals(account.type)) {
        // The device holds no profile names, so the menu shows the account's address.
        builder.add(new OwnerAccount(account, null, null, null, false));
      }
    }
    ReadOnlyList list = builder.build();
    // The first read is told even when it finds no accounts.
    if (loaded && list.equals(accounts)) {
      return;
    }
    loaded = true;
    accounts = list;
    for (Object o : observers) {
      ((AccountsObserver) o).refreshAccounts(list);
    }
    // A selected account that left the device is deselected.
    if (current != null && !list.contains(current)) {
      OwnerAccount same = null;
      for (Object o : list) {
        if (((OwnerAccount) o).accountName.equals(current.accountName)) {
          same = (OwnerAccount) o;
        }
      }
      select(same);
    }
  }
}
