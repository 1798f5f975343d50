// Stand-in for the shrunk performance-monitoring library: follows the app's lifecycle events.
package unnamed;

import android.content.Context;

public final class BroadcastHelper {
  public final Context context;
  public final InstanceProvider provider;
  public final EventDispatcher dispatcher;

  public BroadcastHelper(Context context, InstanceProvider provider, EventDispatcher dispatcher) {
    this.context = context;
    this.provider = provider;
    this.dispatcher = dispatcher;
  }
}
