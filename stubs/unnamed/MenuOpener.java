// Stand-in for the shrunk account menu library: opens the account menu: the platform's account chooser, with
// the selected account checked.
package unnamed;

import android.accounts.AccountManager;
import android.content.Intent;
import android.view.View;

public final class MenuOpener {
  public final FragmentRegistry registry;
  public final AccountMenuConfig config;
  public final HostActivity host;

  public MenuOpener(FragmentRegistry registry, AccountMenuConfig config, HostActivity host) {
    this.registry = registry;
    this.config = config;
    this.host = host;
  }

  public void open(View view) {
    OwnerAccount selected = (OwnerAccount) config.selectionModel.getCurrentAccount();
    Intent intent = AccountManager.newChooseAccountIntent(selected == null ? null : selected.account, null,
        new String[] {AccountSelectionModel.ACCOUNT_TYPE}, null, null, null, null);
    view.getContext().startActivity(intent);
  }
}
