// Stand-in for the shrunk view library: a view holder that defers one layout request.
package unnamed;

import android.view.View;

public class LayoutHost {
  public final View view;
  /** The posted layout request, or null. */
  public Task pendingTask;

  public LayoutHost(View view) {
    this.view = view;
  }
}
