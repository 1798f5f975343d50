// Stand-in for the VPN service helper library: asks, on its executor, whether the VPN should be turned off.
package unnamed;

import android.os.Bundle;
import java.util.concurrent.Executor;

public class VpnServiceHelper {
  public final Executor executor;
  private volatile boolean shouldDisableVpn;

  public VpnServiceHelper(Executor executor) {
    this.executor = executor;
  }

  public void setShouldDisableVpn(boolean value) {
    shouldDisableVpn = value;
  }

  /** A bundle with should_disable_vpn_key. */
  public Bundle query() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("should_disable_vpn_key", shouldDisableVpn);
    return bundle;
  }
}
