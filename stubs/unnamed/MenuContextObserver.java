// Stand-in for the shrunk account menu library: ties the menu to the context it shows in; the model follows the
// device's accounts while the owner is created.
package unnamed;

import android.content.Context;

public final class MenuContextObserver implements LifecycleObserver {
  private final Context context;
  private final AccountMenuConfig config;
  private final AccountsObserver keepAlive = new AccountsObserver(null, null, null);

  public MenuContextObserver(Context context, AccountMenuConfig config) {
    this.context = context;
    this.config = config;
  }

  @Override
  public void onCreate(LifecycleHost owner) {
    config.selectionModel.addObserver(keepAlive);
  }

  @Override
  public void onDestroy(LifecycleHost owner) {
    config.selectionModel.removeObserver(keepAlive);
  }
}
