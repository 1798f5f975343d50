/*
 * One callback class serves three requests, chosen by kind: 0 for the manager's account token
 * lookup, 1 for removing a trusted network in the settings view model, and any other value for the
 * manager's trusted-network check. The network id, group and name given at construction are
 * carried into whatever the result triggers: applying trust for the network, recording it, or
 * asking the settings session to toggle the VPN. On failure each kind logs; kind 0 then falls back
 * to onAuthenticationError, and the trust check clears network info and refreshes state.
 */
package unnamed;

import android.text.TextUtils;

public final class VpnToggleCallback implements eor {
   /**
    * Result types are a String for 0, a Void for 1 and a Boolean otherwise; the owner must be a
    * WildlifeVpnManagerImpl for 0 and other values, and a VpnSettingsViewModel for 1.
    */
   private final int kind;
   final int networkId;
   final int networkGroup;
   final String networkName;
   final Object owner;

   public VpnToggleCallback(Object owner, int networkId, int networkGroup, String networkName, int kind) {
      this.kind = kind;
      this.networkId = networkId;
      this.networkGroup = networkGroup;
      this.networkName = networkName;
      this.owner = owner;
   }

   @Override
   public final void a(Throwable error) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            LogUtil.logWithCause(WildlifeVpnManagerImpl.logger.c(), "Check trusted network failed.", "com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$2", "onFailure", '\u0193', "WildlifeVpnManagerImpl.java", error);
            ((WildlifeVpnManagerImpl)this.owner).clearNetworkInfo();
            ((WildlifeVpnManagerImpl)this.owner).refreshVpnState();
         } else {
            LogUtil.logWithCause(VpnSettingsViewModel.logger.c(), "Remove trusted network failed.", "com/google/android/apps/privacy/wildlife/settings/settingsui/viewmodel/VpnSettingsViewModel$8", "onFailure", '\u01b4', "VpnSettingsViewModel.java", error);
         }
      } else {
         LogUtil.logWithCause(WildlifeVpnManagerImpl.logger.c(), "handleToggleVpnByFP() Get account token fail!", "com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$1", "onFailure", '\u012c', "WildlifeVpnManagerImpl.java", error);
         ((WildlifeVpnManagerImpl)this.owner).onAuthenticationError();
      }

   }

   @Override
   public final void b(Object result) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            Boolean trusted = (Boolean)result;
            ((efu)((efu)WildlifeVpnManagerImpl.logger.b()).h("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$2", "onSuccess", 385, "WildlifeVpnManagerImpl.java")).C(trusted, ((WildlifeVpnManagerImpl)this.owner).vpnState);
            String name = this.networkName;
            int group = this.networkGroup;
            int id = this.networkId;
            ((WildlifeVpnManagerImpl)this.owner).setNetworkInfo(id, group, name);
            if (!trusted) {
               WildlifeVpnManagerImpl manager = (WildlifeVpnManagerImpl)this.owner;
               // An untrusted network turns the VPN on only when vpnState is 0. A trusted one
               // notifies that it is bypassed and stops the VPN only when vpnState is 1.
               if (manager.vpnState == 0) {
                  manager.enableVpnIfAllowNetwork(false);
               }
            } else {
               WildlifeVpnManagerImpl manager = (WildlifeVpnManagerImpl)this.owner;
               if (manager.vpnState == 1) {
                  manager.notificationManager.createNetworkIsBypassedNotification();
                  ((WildlifeVpnManagerImpl)this.owner).stopVpn();
               }
            }

            ((WildlifeVpnManagerImpl)this.owner).refreshVpnState();
         } else {
            ((VpnSettingsViewModel)this.owner).exclusionListStatus.l((Void)result);
            // After the removal is published to exclusionListStatus, the settings session
            // re-evaluates the VPN for the same network, passing false.
            String name = this.networkName;
            int group = this.networkGroup;
            int id = this.networkId;
            ((VpnSettingsViewModel)this.owner).settings.toggleVpnIfNecessary(id, group, name, false);
         }
      } else if (!TextUtils.isEmpty((String)result)) {
         // A non-empty token continues with the network; an empty or null one goes to
         // onAuthenticationError, just as a failed lookup does.
         Object owner = this.owner;
         int id = this.networkId;
         int group = this.networkGroup;
         String name = this.networkName;
         WildlifeVpnManagerImpl manager = (WildlifeVpnManagerImpl)owner;
         // When the SSID can't be read and the group is 1, the network is recorded as type 1
         // instead of applying the state.
         if (!manager.canReadWifiSsid() && group == 1) {
            // As in the untrusted branch of the trust check, the VPN is enabled only when vpnState
            // is 0, and state is refreshed afterwards instead of calling toggleVpnByNetworkTrust.
            manager.setNetworkInfo(id, 1, name);
            if (manager.vpnState == 0) {
               manager.enableVpnIfAllowNetwork(false);
            }

            manager.refreshVpnState();
         } else {
            manager.toggleVpnByNetworkTrust(id, group, name);
         }
      } else {
         ((efu)((efu)WildlifeVpnManagerImpl.logger.b()).h("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$1", "onSuccess", 292, "WildlifeVpnManagerImpl.java")).p("handleToggleVpnByFP() Account token expired! delete profile.");
         ((WildlifeVpnManagerImpl)this.owner).onAuthenticationError();
      }

   }
}
