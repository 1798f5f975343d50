// Stand-in for the account menu library: the model of available and selected accounts.
package unnamed;

import android.util.Log;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AccountsModel {
  public final Object lock = new Object();
  public ebm availableAccounts = RegularImmutableList.EMPTY;
  public final Map accountsById = new HashMap();
  public AccountEntry selectedAccount;
  public final List observers = new CopyOnWriteArrayList<AccountsObserver>();
  public boolean loaded;

  public static void logDebug(String message) {
    Log.d("AccountsModel", message);
  }

  public ebm getAvailableAccounts() {
    synchronized (lock) {
      return availableAccounts;
    }
  }

  public AccountEntry getSelectedAccount() {
    return selectedAccount;
  }

  public void notifyLoaded() {
    loaded = true;
  }
}
