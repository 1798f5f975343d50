// The app's flags as read for one context.
package unnamed;

import android.content.Context;

public final class FlagContext {
  /**
   * Every check reads its flag through this context on each call; nothing is cached in this
   * object.
   */
  public final Context context;

  public FlagContext(Context context) {
    this.context = context;
  }

  public boolean isAutoRefreshEnabled() {
    return (Boolean) WildlifeFlags.enableAutoRefresh.get(context);
  }

  public boolean isRetryEnabled() {
    return (Boolean) WildlifeFlags.ENABLE_AUTO_RETRY_ON_FAILURE.get(context);
  }

  /**
   * Reads WildlifeFlags.vpnEnabled and unboxes it to the primitive result.
   */
  public boolean isPixelVpnFeature() {
    return (Boolean) WildlifeFlags.vpnEnabled.get(context);
  }
}
