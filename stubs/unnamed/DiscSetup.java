// Stand-in for the shrunk account menu library: a disc set up to show the selected account of its config's
// model while it is attached.
package unnamed;

import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;

public final class DiscSetup {
  public final SelectedAccountDisc disc;
  public final AccountMenuConfig menuConfig;
  /** Shows the model's selected account on the disc. */
  public final AccountsObserver binder;

  public DiscSetup(SelectedAccountDisc disc, AccountMenuConfig menuConfig) {
    this.disc = disc;
    this.menuConfig = menuConfig;
    this.binder = new AccountsObserver(disc, menuConfig, null) {
      @Override
      public void refreshAccounts(ReadOnlyList accounts) {
        bind();
      }

      @Override
      public void onAccountSelected(Object account) {
        bind();
      }
    };
  }

  /** Shows the selected account, on the main thread. */
  public void bind() {
    Object account = menuConfig.selectionModel.getCurrentAccount();
    disc.post(() -> disc.particleDisc.j(account));
  }
}
