/*
 * Reconciles the VPN manager with the stored VPN config and the system's provisioned profile, then
 * reports a status through handleVpnStatus. A failed read reports 1 or 0 depending only on whether
 * a profile is provisioned. A successful read restores network info and error state, and reports 0
 * when no profile exists. Otherwise it registers the network callback if needed, shows a
 * VPN-turned-on notification or cancels notifications, notifies telemetry and reports 1. The
 * config is written back when any compared field differs from the profile or the manager.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.net.VpnProfileState;
import android.text.TextUtils;

final class VpnStateUpdateCallback implements eor {
   final WildlifeVpnManagerImpl manager;

   public VpnStateUpdateCallback(WildlifeVpnManagerImpl manager) {
      this.manager = manager;
   }

   @Override
   public final void a(Throwable error) {
      LogUtil.logWithCause(WildlifeVpnManagerImpl.logger.c(), "getSessionId() failure to get VpnInfoEntity.", "com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$5", "onFailure", '\u02e9', "WildlifeVpnManagerImpl.java", error);
      int provisioned;
      if (this.manager.vpnManager.getProvisionedVpnProfileState() != null) {
         provisioned = 1;
      } else {
         provisioned = 0;
      }

      this.manager.handleVpnStatus(provisioned);
   }

   @Override
   public final void b(Object result) {
      VpnProfileConfig info = (VpnProfileConfig)result;
      ((efu)((efu)WildlifeVpnManagerImpl.logger.b()).h("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$5", "onSuccess", 696, "WildlifeVpnManagerImpl.java")).s("updateVpnState() vpnInfoEntity : %s", info);
      VpnProfileState profileState = this.manager.vpnManager.getProvisionedVpnProfileState();
      ((efu)((efu)WildlifeVpnManagerImpl.logger.b()).h("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$5", "onSuccess", 698, "WildlifeVpnManagerImpl.java")).s("updateVpnState() vpnProfileState state : %s", profileState);
      // Only the value 1 is rechecked against live connectivity: a stored 1 with an active network
      // becomes 0, while any other stored value, such as 2, is kept.
      int errorState = info.errorState;
      // A stored error is cleared once a network is available again.
      if (errorState == 1) {
         if (ConnectionUtils.hasActiveNetwork(this.manager.context)) {
            errorState = 0;
         } else {
            errorState = 1;
         }
      }

      this.manager.setNetworkInfo(info.currentNetworkId, info.currentNetworkType, info.currentNetworkName);
      // Set before the profile check, so the no-profile branch also leaves this adjusted value in
      // place.
      this.manager.errorState = errorState;
      if (profileState == null) {
         this.manager.handleVpnStatus(0);
      } else {
         int newErrorState = 0;
         // An always-on or connected profile forces the error state to 0.
         if (!profileState.isAlwaysOn() && profileState.getState() != VpnProfileState.STATE_CONNECTED) {

            newErrorState = errorState;
         }

         this.manager.errorState = newErrorState;
         // enableFlag is set only along with a fresh registration; while it is true,
         // VpnNetworkCallback2.onAvailable skips reapplying the network trust state.
         if (!this.manager.networkCallbackRegistered) {
            this.manager.registerNetworkCallback();
            this.manager.enableFlag = true;
         }

         // info.errorState is the value read from storage before any adjustment above; the
         // notification is built only when that value is non-zero and getErrorState now returns 0,
         // and every other combination cancels notifications.
         if (info.errorState != 0 && this.manager.getErrorState() == 0) {
            WildlifeVpnManagerImpl vpnManager = this.manager;
            // Existing notifications are cancelled before the new one is built.
            vpnManager.cancelAllNotifications();
            ((efu)((efu)WildlifeNotificationManager.LOGGER.b()).h("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeNotificationManager", "createVpnIsTurnedOnNotification", 181, "WildlifeNotificationManager.java")).p("createVpnIsTurnedOnNotification()");
            WildlifeNotificationManager notifications = vpnManager.notificationManager;
            // When shouldNotify is false nothing is posted and prefs is not touched.
            if (!notifications.shouldNotify()) {
               ((efu)((efu)WildlifeNotificationManager.LOGGER.b()).h("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeNotificationManager", "createVpnIsTurnedOnNotification", 183, "WildlifeNotificationManager.java")).p("allow notification or use built in vpn is not enabled.");
            } else {
               // The channel is created only if absent.
               if (notifications.notificationManager.getNotificationChannel("vpn_is_turned_on") == null) {
                  NotificationChannel channel = new NotificationChannel("vpn_is_turned_on", notifications.context.getString(R.string.vpn_turned_on_notification_title), NotificationManager.IMPORTANCE_HIGH);
                  notifications.notificationManager.createNotificationChannel(channel);
               }

               PendingIntent contentIntent = notifications.createContentIntent();
               PendingIntent dismissIntent = notifications.createActionIntent("com.google.android.apps.privacy.wildlife.DISMISS_NOTIFICATION", 115264, 1146);
               CompatNotificationBuilder builder = new CompatNotificationBuilder(notifications.context, "vpn_is_turned_on");
               builder.setContentTitle(notifications.context.getString(R.string.vpn_turned_on_notification_title));
               builder.setContentText(notifications.context.getString(R.string.vpn_turned_on_notification_text));
               builder.contentIntent = contentIntent;
               builder.setDeleteIntent(dismissIntent);
               builder.setSmallIcon(R.drawable.quantum_gm_ic_vpn_lock_vd_theme_24);
               builder.priority = 1;
               builder.setAutoCancel();
               builder.silent = notifications.bypassNotificationShown;
               // Posting with a fixed id replaces any earlier notification with that id rather
               // than adding another.
               notifications.notificationManager.notify(115264, builder.build());

               notifications.prefs.g(20);
            }
         } else {
            this.manager.cancelAllNotifications();
         }

         WildlifeVpnManagerImpl owner = this.manager;
         // Telemetry receives the last network group before status 1 is reported.
         owner.telemetryManager.notifyVpnIsConnected(owner.lastNetworkGroup);
         this.manager.handleVpnStatus(1);
         WildlifeVpnManagerImpl current = this.manager;
         // Saves only when at least one of the five compared fields differs. For example, a
         // matching profile whose errorState was cleared from 1 to 0 above still triggers a save
         // with errorState 0. The session, always-on and lockdown values in the saved config come
         // from the live profile.
         if (!TextUtils.equals(info.sessionId, profileState.getSessionId()) || info.isAlwaysOnVpn != profileState.isAlwaysOn() || info.isLockDown != profileState.isLockdownEnabled() || info.vpnState != current.vpnState || info.errorState != current.errorState) {
            VpnProfileConfig updated = VpnProfileConfig.create(1001, profileState.getSessionId(), profileState.isAlwaysOn(), profileState.isLockdownEnabled(), current.vpnState, current.errorState, current.lastNetworkGroup, current.lastNetworkId, current.networkName);
            current.vpnRepository.save(updated);
         }

      }
   }
}
