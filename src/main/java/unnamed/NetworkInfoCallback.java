/*
 * Restores the manager's network fields and error state from the stored VPN profile config, then
 * hands the restart flag given at construction to toggleVpnByNetworkType. On success it also sets
 * vpnState from whether a VPN profile is provisioned, and it registers the network callback when
 * needed. On failure it logs and goes straight to toggleVpnByNetworkType, leaving the manager's
 * fields as they were.
 */
package unnamed;

import android.net.VpnProfileState;

final class NetworkInfoCallback implements eor {
   final boolean restart;
   final WildlifeVpnManagerImpl manager;

   public NetworkInfoCallback(WildlifeVpnManagerImpl manager, boolean restart) {
      this.restart = restart;
      this.manager = manager;
   }

   @Override
   public final void a(Throwable error) {
      LogUtil.logWithCause(WildlifeVpnManagerImpl.logger.c(), "updateNetworkInfoFromDatabase() failure to get VpnInfoEntity.", "com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$7", "onFailure", '\u0430', "WildlifeVpnManagerImpl.java", error);
      // Failure still continues to toggleVpnByNetworkType with the same restart flag.
      this.manager.toggleVpnByNetworkType(this.restart);
   }

   @Override
   public final void b(Object result) {
      VpnProfileConfig info = (VpnProfileConfig)result;
      ((efu)((efu)WildlifeVpnManagerImpl.logger.b()).h("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$7", "onSuccess", 1050, "WildlifeVpnManagerImpl.java")).s("updateNetworkInfoFromDatabase() vpnInfoEntity : %s", info);
      int networkId = info.currentNetworkId;
      int networkType = info.currentNetworkType;
      String networkName = info.currentNetworkName;
      // Set first, so the later registerNetworkCallback and toggleVpnByNetworkType calls run with
      // the stored network values already in place.
      this.manager.setNetworkInfo(networkId, networkType, networkName);
      VpnProfileState profileState = this.manager.vpnManager.getProvisionedVpnProfileState();
      ((efu)((efu)WildlifeVpnManagerImpl.logger.b()).h("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$7", "onSuccess", 1056, "WildlifeVpnManagerImpl.java")).s("updateNetworkInfoFromDatabase() vpnProfileState : %s", profileState);
      int provisioned = 0;
      if (profileState != null) {
         provisioned = 1;
      }

      WildlifeVpnManagerImpl current = this.manager;
      // vpnState becomes 1 when a profile is provisioned, else 0. The callback registers only
      // once.
      current.vpnState = provisioned;
      if (provisioned == 1 && !current.networkCallbackRegistered) {
         current.registerNetworkCallback();
      }

      // errorState is copied from storage unchanged, after vpnState and before
      // toggleVpnByNetworkType reads the manager.
      this.manager.errorState = info.errorState;
      this.manager.toggleVpnByNetworkType(this.restart);
   }
}
