/*
 * Connectivity callback that keeps the VPN manager in step with network changes. When a network
 * becomes available and a VPN profile is provisioned, it syncs the predefined app bypass list with
 * the configured allowed list and may reapply the trust state for the last known network. It also
 * logs the VPN state, restarts package monitoring if the VPN is enabled and records whether the
 * account check has completed. When a network is lost it stops package monitoring and reports
 * status 0 if no profile is provisioned.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.VpnProfileState;
import android.util.ArraySet;

final class VpnNetworkCallback2 extends ConnectivityManager.NetworkCallback {
   final WildlifeVpnManagerImpl manager;

   public VpnNetworkCallback2(WildlifeVpnManagerImpl manager) {
      this.manager = manager;
   }

   @Override
   public final void onAvailable(Network network) {
      VpnProfileState profileState = this.manager.vpnManager.getProvisionedVpnProfileState();
      ((efu)((efu)WildlifeVpnManagerImpl.logger.b()).h("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$11", "onAvailable", 1545, "WildlifeVpnManagerImpl.java")).s("onAvailable() : %s", profileState);
      // Without a provisioned profile only a log line is written; nothing on the manager changes.
      if (profileState == null) {
         ((efu)((efu)WildlifeVpnManagerImpl.logger.b()).h("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$11", "onAvailable", 1547, "WildlifeVpnManagerImpl.java")).p("onAvailable() vpnProfileState is null!");
      } else {
         WildlifeVpnManagerImpl current = this.manager;
         ebm allowedApps = ((PhenotypeConfig)current.configProvider.b()).getAllowedAccounts();
         ArraySet defaults = new ArraySet();
         // A missing preference yields the empty ArraySet, so a non-empty allowed list always
         // counts as changed on first run, while two empty sets count as equal.
         ebm storedApps = ebm.n(((SharedPreferences)current.vpnPreferences.sharedPreferences).getStringSet("predefined_app_bypass_list", defaults));
         // Push the predefined bypass list again only when it changed.
         if (!allowedApps.containsAll(storedApps) || !storedApps.containsAll(allowedApps)) {
            // Saved to preferences before being sent, so the next onAvailable compares against the
            // new list.
            current.vpnPreferences.setPredefinedBypassList(allowedApps);
            ConnectionUtils.sendPredefinedAppExclusionList(current.context, allowedApps);
         }

         current.backupManager.a();
         ((efu)((efu)WildlifeVpnManagerImpl.logger.b()).h("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$11", "onAvailable", 1551, "WildlifeVpnManagerImpl.java")).q("onAvailable() : vpnProfileState %s", profileState.getState());
         // Reapplies the state only when the SSID is readable or lastNetworkGroup is 0, enableFlag is
         // unset, and the profile is not always-on.
         if ((this.manager.canReadWifiSsid() || this.manager.lastNetworkGroup == 0) && !this.manager.enableFlag && !profileState.isAlwaysOn()) {
            WildlifeVpnManagerImpl target = this.manager;
            target.toggleVpnByNetworkTrust(target.lastNetworkId, target.lastNetworkGroup, target.networkName);
         }

         this.manager.checkVpnStateAndLog();
         if (this.manager.vpnPreferences.isEnabled()) {
            ConnectionUtils.sendPackageMonitorStatus(this.manager.context, true);
         }

         current = this.manager;
         // Refreshed on every onAvailable that finds a provisioned profile.
         current.accountsChecked = current.accountManager.isAccountCheckCompleted();
      }
   }

   @Override
   public final void onLost(Network network) {
      // Monitoring is switched off before the profile check, so it happens on every lost network,
      // even while a profile is still provisioned.
      ConnectionUtils.sendPackageMonitorStatus(this.manager.context, false);
      VpnProfileState profileState = this.manager.vpnManager.getProvisionedVpnProfileState();
      ((efu)((efu)WildlifeVpnManagerImpl.logger.b()).h("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$11", "onLost", 1574, "WildlifeVpnManagerImpl.java")).s("onLost() : %s", profileState);
      if (profileState == null) {
         this.manager.handleVpnStatus(0);
      }

   }
}
