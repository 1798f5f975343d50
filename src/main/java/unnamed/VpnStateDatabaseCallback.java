/*
 * One callback class serves two owners, chosen by kind: kind 0 belongs to the VPN manager and any
 * other kind to the settings view model. For kind 0, a successful read of the stored VPN config is
 * saved back with state and mode in place of its vpnState and errorState. For other kinds the
 * result is a list of network entities. From it the callback builds a config for the current
 * session and picks a current network entity, then posts both as a pair to connectionStatus.
 * Failures are only logged.
 */
package unnamed;

import android.net.VpnProfileState;
import android.util.Pair;

import java.util.Optional;

import java.util.List;

public final class VpnStateDatabaseCallback implements eor {
   private final int kind;
   /**
    * state and mode fill the vpnState and errorState positions of every config built in b.
    */
   final int state;
   final int mode;
   final Object owner;

   public VpnStateDatabaseCallback(Object owner, int state, int mode, int kind) {
      this.kind = kind;
      this.state = state;
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void a(Throwable error) {
      if (this.kind != 0) {
         LogUtil.logWithCause(VpnSettingsViewModel.logger.c(), "queryNetworkConnectionStatuses failed.", "com/google/android/apps/privacy/wildlife/settings/settingsui/viewmodel/VpnSettingsViewModel$5", "onFailure", '\u015f', "VpnSettingsViewModel.java", error);
      } else {
         LogUtil.logWithCause(WildlifeVpnManagerImpl.logger.c(), "updateVpnStateToDatabase() failure to get VpnInfoEntity.", "com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$6", "onFailure", '\u0364', "WildlifeVpnManagerImpl.java", error);
      }

   }

   @Override
   public final void b(Object result) {
      if (this.kind != 0) {
         VpnSession session = ((VpnSettingsViewModel)this.owner).settings;
         List networks = (List)result;
         VpnProfileState profileState = session.getVpnProfileState();
         // Stays false when the session has no profile state.
         boolean alwaysOn = false;
         if (profileState != null) {
            alwaysOn = profileState.isAlwaysOn();
         }

         Object owner = this.owner;
         int state = this.state;
         int mode = this.mode;
         WildlifeNetworkEntity network = ((VpnSettingsViewModel)owner).settings.createVpnConfig();
         // Uses a fixed session id and lockdown false; its network fields come from the session's
         // createVpnConfig entity, not from the matched list entry.
         VpnProfileConfig info = VpnProfileConfig.create(1001, "default_session_id", alwaysOn, false, state, mode, network.networkType, network.networkId, network.name);
         Optional match = networks.stream().filter(new NetworkFilter(6)).findFirst();
         Object viewModelOwner = this.owner;
         WildlifeNetworkEntityBuilder builder = WildlifeNetworkEntity.defaultBuilder();
         ebm permissions = LocationPermissions.backgroundLocationPermissions;
         VpnSettingsViewModel viewModel = (VpnSettingsViewModel)viewModelOwner;
         // The SSID is only used when it may be read or there is no internet connection.
         if (PermissionUtils.hasPermissions(viewModel.context, permissions) && viewModel.vpnHelperState.isGrantedLocationPermissionAllowed() || !ConnectionUtils.hasInternetCapability(viewModel.context)) {
            builder.setName(viewModel.ssid);
            builder.setNetworkType(viewModel.connectionTypeState);
         } else {
            builder.setName("");
            builder.setNetworkType(1);
         }

         // The first entry passing NetworkFilter(6) wins; the fallback from the builder is built
         // whether or not a match exists, since orElse evaluates its argument.
         WildlifeNetworkEntity current = (WildlifeNetworkEntity)match.orElse(builder.build());
         Object target = this.owner;
         Pair pair = Pair.create(info, current);
         ((VpnSettingsViewModel)target).connectionStatus.l(pair);
      } else {
         VpnProfileConfig info = (VpnProfileConfig)result;
         ((efu)((efu)WildlifeVpnManagerImpl.logger.b()).h("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$6", "onSuccess", 851, "WildlifeVpnManagerImpl.java")).s("updateVpnStateToDatabase() VpnInfoEntity : %s", info);
         String sessionId = info.sessionId;
         boolean alwaysOn = info.isAlwaysOnVpn;
         boolean lockdownEnabled = info.isLockDown;
         int networkType = info.currentNetworkType;
         int networkId = info.currentNetworkId;
         String networkName = info.currentNetworkName;
         // Only vpnState and errorState change: a stored config with vpnState 0 and errorState 1,
         // given state 1 and mode 0, is saved with 1 and 0, and every other field stays.
         VpnProfileConfig updated = VpnProfileConfig.create(1001, sessionId, alwaysOn, lockdownEnabled, this.state, this.mode, networkType, networkId, networkName);
         ((WildlifeVpnManagerImpl)this.owner).vpnRepository.save(updated);
      }

   }
}
