// Whether the device accounts are loaded, the listeners waiting for that, and the account disc.
// The accounts themselves are AccountController's: this registers with it as a passive listener.
package unnamed;

import android.content.Context;
import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AccountStateManager implements AccountObserver {
  private final Context context;
  private final BindingFactory accountControllerProvider;
  private final List<AccountStateListener> listeners = new CopyOnWriteArrayList<>();
  private final AtomicBoolean registered = new AtomicBoolean(false);
  public Object accountDisc;

  public AccountStateManager(Context context, BindingFactory accountControllerProvider) {
    this.context = context;
    this.accountControllerProvider = accountControllerProvider;
  }

  /** True once the controller's first sync has stored the accounts. */
  public boolean isInitialized() {
    return ((AccountController) accountControllerProvider.get()).isAccountCheckCompleted();
  }

  public void addListener(AccountStateListener listener) {
    listeners.add(listener);
  }

  public void removeListener(AccountStateListener listener) {
    listeners.remove(listener);
  }

  /**
   * Registers with the account controller once, for the app's lifetime, so that it follows the
   * device's accounts (it re-reads them on each change) and readers of the account find them.
   */
  public void refresh() {
    if (registered.compareAndSet(false, true)) {
      ((AccountController) accountControllerProvider.get()).addPassiveListener(context, new ListHolder(), this);
    }
  }

  /** A sync stored the accounts: tells the listeners. */
  @Override
  public void onSync(ebm accountList) {
    for (AccountStateListener listener : listeners) {
      listener.onAccountsInitialized();
    }
  }

  /** The same, when the sync found no accounts. */
  @Override
  public void onReset() {
    onSync(null);
  }

  /** Shows the selected account on the disc; a tap opens the account chooser. */
  public void bindAccountDisc(Object fragment, Object disc) {
    this.accountDisc = disc;
    ((AccountController) accountControllerProvider.get()).attachAccountDisc((ac) fragment, (SelectedAccountDisc) disc);
  }
}
