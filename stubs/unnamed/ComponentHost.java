// Stand-in for the shrunk performance-monitoring library: the host of the monitoring components.
package unnamed;

import android.content.Context;

public final class ComponentHost {
  public final Object first;
  public final Object second;

  public ComponentHost(Context context, HostSettings settings) {
    this.first = context;
    this.second = settings;
  }

  public ComponentHost(HostRegistry registry, FrozenCollection packages) {
    this.first = registry;
    this.second = packages;
  }
}
