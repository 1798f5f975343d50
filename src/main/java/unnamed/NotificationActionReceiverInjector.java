package unnamed;

import com.google.android.apps.privacy.wildlife.receiver.WildlifeNotificationActionReceiver;

/** Injects members into a {@link WildlifeNotificationActionReceiver}. */
public interface NotificationActionReceiverInjector {
  /**
   * Injects members into the given instance.
   *
   * @param wildlifeVpnNotifActionReceiver member injected.
   */
  void inject(WildlifeNotificationActionReceiver wildlifeVpnNotifActionReceiver);
}
