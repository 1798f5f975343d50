/*
 * Reacts to taps on notification actions. It first injects its collaborators once per instance,
 * then reads the notification id from the intent and branches on the action string. Every
 * recognised action cancels that notification through vpnController. Enable and disable also start
 * or stop the VPN. Dismiss and not-now record metrics or events keyed by the id and, for one id,
 * notify the NotificationCoordinator. An intent with an unrecognised action is only logged with
 * its id.
 */
package com.google.android.apps.privacy.wildlife.receiver;

import android.content.Context;
import android.content.Intent;

import unnamed.ActionReceiverInjector;
import unnamed.AppLogger;
import unnamed.ComponentLookup;
import unnamed.EventLogger;
import unnamed.InjectableActionReceiver;
import unnamed.LogApi;
import unnamed.MetricsLogger;
import unnamed.NotificationCoordinator;
import unnamed.VpnController;

public final class WildlifeNotificationActionReceiver extends InjectableActionReceiver {

  public VpnController vpnController;
  public NotificationCoordinator notifier;
  public EventLogger eventLogger;
  public MetricsLogger metricsLogger;
  private static final AppLogger logger =
      AppLogger.forClass("com/google/android/apps/privacy/wildlife/receiver/WildlifeNotificationActionReceiver");

  @Override
  public final void onReceive(Context context, Intent intent) {
    int id;
    // Double-checked locking: the outer test skips the lock once injected is set, and the inner
    // test inside injectionLock keeps two concurrent broadcasts from both running inject. The
    // injected fields are null until this block runs, so it must come before any use of them.
    if (!injected) {
      synchronized (injectionLock) {
        if (!injected) {
          ((ActionReceiverInjector) ComponentLookup.fromContext(context)).inject(this);
          injected = true;
        }
      }
    }

    if (intent == null) {
      ((LogApi)
              ((LogApi) logger.atWarning())
                  .withSourceLocation("com/google/android/apps/privacy/wildlife/receiver/WildlifeNotificationActionReceiver",
                      "onReceive",
                      49,
                      "WildlifeNotificationActionReceiver.java"))
          .log("onReceive() vpn state intent is null.");
      return;
    }

    // A missing extra yields 0, which matches none of the ids below, so such an intent only
    // cancels notification 0.
    id = intent.getIntExtra("notification_id", 0);
    ((LogApi)
            ((LogApi) logger.atInfo())
                .withSourceLocation("com/google/android/apps/privacy/wildlife/receiver/WildlifeNotificationActionReceiver",
                    "onReceive",
                    54,
                    "WildlifeNotificationActionReceiver.java"))
        .log("onReceive() notification id : %s",
            id);

    // A switch on a String compares with equals, so the intent must carry an action; a null action
    // throws NullPointerException here.
    switch (intent.getAction()) {
      case "com.google.android.apps.privacy.wildlife.ENABLE_WILDLIFE_VPN":
        ((LogApi)
              ((LogApi) logger.atInfo())
                  .withSourceLocation("com/google/android/apps/privacy/wildlife/receiver/WildlifeNotificationActionReceiver",
                      "onReceive",
                      58,
                      "WildlifeNotificationActionReceiver.java"))
          .log("ACTION_ENABLE_WILDLIFE_VPN");
        // The notification is cancelled before startVpn, so it is already gone even if starting
        // fails.
        vpnController.cancelNotification(id);
        vpnController.startVpn();
        break;
      case "com.google.android.apps.privacy.wildlife.MAYBE_LATER_ENABLE_VPN":
        ((LogApi)
              ((LogApi) logger.atInfo())
                  .withSourceLocation("com/google/android/apps/privacy/wildlife/receiver/WildlifeNotificationActionReceiver",
                      "onReceive",
                      68,
                      "WildlifeNotificationActionReceiver.java"))
          .log("ACTION_MAYBE_LATER_ENABLE_VPN");
        vpnController.cancelNotification(id);
        break;
      case "com.google.android.apps.privacy.wildlife.DISABLE_WILDLIFE_VPN":
        ((LogApi)
              ((LogApi) logger.atInfo())
                  .withSourceLocation("com/google/android/apps/privacy/wildlife/receiver/WildlifeNotificationActionReceiver",
                      "onReceive",
                      63,
                      "WildlifeNotificationActionReceiver.java"))
          .log("ACTION_DISABLE_WILDLIFE_VPN");
        vpnController.cancelNotification(id);
        vpnController.stopVpn();
        break;
      case "com.google.android.apps.privacy.wildlife.DISMISS_NOTIFICATION":
        ((LogApi)
              ((LogApi) logger.atInfo())
                  .withSourceLocation("com/google/android/apps/privacy/wildlife/receiver/WildlifeNotificationActionReceiver",
                      "onReceive",
                      72,
                      "WildlifeNotificationActionReceiver.java"))
          .log("ACTION_DISMISS_NOTIFICATION");
        vpnController.cancelNotification(id);
        // Each listed id maps to a fixed pair of metric and event codes, and an unlisted id gets
        // only the cancel above. For example, 163754 logs dismissal 13 and event 15. 184571 and
        // 208577 share dismissal code 19 but log different events.
        switch (id) {
          case 135364:
            metricsLogger.logNotificationDismissed(5);
            eventLogger.logEvent(7);
            break;
          case 115360:
            metricsLogger.logNotificationDismissed(23);
            eventLogger.logEvent(23);
            break;
          case 154782:
            metricsLogger.logNotificationDismissed(7);
            eventLogger.logEvent(9);
            break;
          case 184571:
            metricsLogger.logNotificationDismissed(19);
            eventLogger.logEvent(32);
            break;
          case 163754:
            metricsLogger.logNotificationDismissed(13);
            eventLogger.logEvent(15);
            break;
          case 146512:
            metricsLogger.logNotificationDismissed(10);
            eventLogger.logEvent(12);
            break;
          case 174528:
            metricsLogger.logNotificationDismissed(16);
            eventLogger.logEvent(18);
            break;
          case 115264:
            metricsLogger.logNotificationDismissed(21);
            eventLogger.logEvent(22);
            break;
          case 208577:
            metricsLogger.logNotificationDismissed(19);
            eventLogger.logEvent(30);
            break;
          // This is the only id here that logs no dismissal metric; it logs event 25 and calls
          // notifier.onDismissed.
          case 208576:
            eventLogger.logEvent(25);
            notifier.onDismissed();
            break;
        }
        break;
      case "com.google.android.apps.privacy.wildlife.NOT_NOW":
        ((LogApi)
              ((LogApi) logger.atInfo())
                  .withSourceLocation("com/google/android/apps/privacy/wildlife/receiver/WildlifeNotificationActionReceiver",
                      "onReceive",
                      137,
                      "WildlifeNotificationActionReceiver.java"))
          .log("ACTION_NOT_NOW");
        vpnController.cancelNotification(id);
          // Only id 208576 has follow-up work; any other id just gets the cancel above.
          switch (id) {
            case 208576:
              eventLogger.logEvent(26);
              notifier.onPostponed();
          }
        break;
    }
  }
}
