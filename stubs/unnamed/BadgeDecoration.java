// Stand-in for the shrunk account menu library: the badge on the disc; a bound state shows it.
package unnamed;

import android.content.Context;

public final class BadgeDecoration {
  public final Runnable onChange;
  public final DataState options;
  public Object state;

  public BadgeDecoration(Context context, MenuCallback onChange, LifecycleHost owner, DataState options) {
    this.onChange = onChange;
    this.options = options;
  }

  public void bind(Object state) {
    this.state = state;
    onChange.run();
  }
}
