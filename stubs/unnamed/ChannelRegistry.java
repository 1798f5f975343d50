// Stand-in for the RPC client library: the channels made so far, by service and by host, and their settings.
package unnamed;

import android.content.Context;
import java.util.concurrent.ConcurrentHashMap;

public final class ChannelRegistry {
  public final ConcurrentHashMap<Object, Object> serviceChannels = new ConcurrentHashMap<>();
  public final ConcurrentHashMap<Object, Object> hostChannels = new ConcurrentHashMap<>();
  public final Object config;

  /**
   * The host is the one the app gives; with a port other than 443 in the app's flag setting
   * subscriptions_port (the setting that points the client at a server on this machine) it replaces
   * the service's own host, over plain HTTP.
   */
  public ChannelRegistry(Context context, String host) {
    long port = ((Number) WildlifeFlags.SUBSCRIPTIONS_PORT.get(context)).longValue();
    this.config = new ChannelConfig(context, port == 443 ? null : host + ":" + port);
  }
}
