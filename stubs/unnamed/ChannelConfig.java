// Stand-in for the RPC client library: the settings of the channels to a service's hosts.
package unnamed;

import android.content.Context;

public final class ChannelConfig {
  public final Context context;
  /** "host:port" that replaces the service's own host (plain HTTP), or null to use the service's host. */
  public final String overrideSettings;

  public ChannelConfig(Context context, String overrideSettings) {
    this.context = context;
    this.overrideSettings = overrideSettings;
  }
}
