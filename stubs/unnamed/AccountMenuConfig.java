// Stand-in for the shrunk account menu library: the account menu's setup: the model of the device's accounts,
// its optional features, and what the disc binds to.
package unnamed;

import android.content.Context;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AccountMenuConfig {
  public final AccountSelectionModel selectionModel;
  public final DiscFeatures features = new DiscFeatures();
  public final Object discConfig = new Object();
  public final VisualElements visualElements = new VisualElements();
  public final Object avatarRetriever = null;
  public final AccountsObserver discObserver;
  public final ExecutorService executor;
  /** Whether the disc opens the menu. */
  public boolean enabled = true;

  public AccountMenuConfig(Context context) {
    this(new AccountSelectionModel(context), Executors.newSingleThreadExecutor());
  }

  public AccountMenuConfig(AccountSelectionModel selectionModel, ExecutorService executor) {
    this.selectionModel = selectionModel;
    this.executor = executor;
    this.discObserver = new AccountsObserver(selectionModel, null, null);
  }

  public boolean isEnabled() {
    return enabled;
  }
}
