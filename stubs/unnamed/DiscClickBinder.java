// Stand-in for the shrunk account menu library: binds a click on the disc to opening the account menu.
package unnamed;

import android.view.View;

public final class DiscClickBinder {
  public final View view;
  public final Quad binding;
  public final AccountMenuConfig enabledSource;
  /** Run when the disc is attached, and when it is detached. */
  public Runnable activationHandler;
  public Runnable deactivationHandler;

  public DiscClickBinder(View view, Quad binding, AccountMenuConfig config) {
    this.view = view;
    this.binding = binding;
    this.enabledSource = config;
  }
}
