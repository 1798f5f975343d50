// Stand-in for the shrunk activity library: MenuHost, the activity whose options menu a fragment can invalidate.
package unnamed;

import android.app.Activity;

public final class MenuHost {
  private final Activity activity;

  public MenuHost(Activity activity) {
    this.activity = activity;
  }

  public void invalidateMenu() {
    activity.invalidateOptionsMenu();
  }
}
