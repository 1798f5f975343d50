/*
 * Handles the result of loading the stored VPN profile config before the error notification for
 * requestType is shown. On failure it logs and shows the notification with the changed flag true.
 * On success it saves a copy of the stored config carrying the manager's current VPN state, error
 * state and network fields. It then shows the notification, flagged as changed only when the
 * stored error state differs from requestType.
 */
package unnamed;

final class ErrorNotificationCallback implements eor {
   final int requestType;
   final WildlifeVpnManagerImpl vpnManager;

   public ErrorNotificationCallback(WildlifeVpnManagerImpl vpnManager, int requestType) {
      this.requestType = requestType;
      this.vpnManager = vpnManager;
   }

   @Override
   public final void a(Throwable error) {
      LogUtil.logWithCause(WildlifeVpnManagerImpl.logger.c(), "showErrorNotificationIfNecessary() failure to get VpnInfoEntity.", "com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$12", "onFailure", '\u0659', "WildlifeVpnManagerImpl.java", error);
      this.vpnManager.showErrorNotification(this.requestType, true);
   }

   @Override
   public final void b(Object result) {
      VpnProfileConfig info = (VpnProfileConfig)result;
      ((efu)((efu)WildlifeVpnManagerImpl.logger.b()).h("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$12", "onSuccess", 1607, "WildlifeVpnManagerImpl.java")).s("showErrorNotificationIfNecessary() VpnInfoEntity : %s", info);
      String sessionId = info.sessionId;
      boolean alwaysOn = info.isAlwaysOnVpn;
      boolean lockdownEnabled = info.isLockDown;
      WildlifeVpnManagerImpl manager = this.vpnManager;
      // Session id, always-on and lockdown come from storage; every later field is the manager's
      // live value.
      VpnProfileConfig updated = VpnProfileConfig.create(1001, sessionId, alwaysOn, lockdownEnabled, manager.vpnState, manager.errorState, manager.lastNetworkGroup, manager.lastNetworkId, manager.networkName);
      this.vpnManager.vpnRepository.save(updated);
      // Compared against the stored value, not the saved copy: stored 0 with requestType 1 gives
      // changed true, while stored 1 with requestType 1 gives false.
      int storedErrorState = info.errorState;
      int requestType = this.requestType;
      boolean changed;
      if (storedErrorState != requestType) {
         changed = true;
      } else {
         changed = false;
      }

      this.vpnManager.showErrorNotification(requestType, changed);
   }
}
