// Stand-in for the RPC client library: the channels made so far, by service and by host, and their settings.
package unnamed;

import android.content.Context;
import java.util.concurrent.ConcurrentHashMap;

public final class ChannelRegistry {
  public final ConcurrentHashMap<Object, Object> serviceChannels = new ConcurrentHashMap<>();
  public final ConcurrentHashMap<Object, Object> hostChannels = new ConcurrentHashMap<>();
  public final Object config;

  /**
   * The host override comes from the app's flag settings subscriptions_host and subscriptions_port
   * (the setting that points the client at a server on this machine); none when the host is unset.
   */
  public ChannelRegistry(Context context) {
    String host = (String) new FlagValue("subscriptions_host", "").get(context);
    Object port = new FlagValue("subscriptions_port", Long.valueOf(0L)).get(context);
    this.config = new ChannelConfig(context,
        host == null || host.isEmpty() ? null : host + ":" + ((Number) port).longValue());
  }
}
