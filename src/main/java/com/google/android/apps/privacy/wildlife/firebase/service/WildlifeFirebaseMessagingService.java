/*
 * Handles incoming push messages by reading the "from" entry of the message bundle and passing
 * that sender string to pushHandler.onPushMessage. A message with no "from" entry is logged as a
 * warning and dropped before the handler is reached, so the handler only sees non-null senders.
 * pushHandler is a public field with no default, so it has to be assigned before the first message
 * arrives.
 */
package com.google.android.apps.privacy.wildlife.firebase.service;

import unnamed.AppLogger;
import unnamed.BaseMessagingService;
import unnamed.LogApi;
import unnamed.PushMessage;
import unnamed.VpnController;

public final class WildlifeFirebaseMessagingService extends BaseMessagingService {

  public VpnController pushHandler;
  private static final AppLogger logger =
      AppLogger.forClass("com/google/android/apps/privacy/wildlife/firebase/service/WildlifeFirebaseMessagingService");

  @Override
  public final void onMessageReceived(PushMessage message) {
    String sender = message.bundle.getString("from");
    if (sender == null) {
      ((LogApi)
              ((LogApi) logger.atWarning())
                  .withSourceLocation("com/google/android/apps/privacy/wildlife/firebase/service/WildlifeFirebaseMessagingService",
                      "onMessageReceived",
                      21,
                      "WildlifeFirebaseMessagingService.java"))
          .log("onMessageReceived: sender is null");
      return;
    }

    ((LogApi)
            ((LogApi) logger.atInfo())
                .withSourceLocation("com/google/android/apps/privacy/wildlife/firebase/service/WildlifeFirebaseMessagingService",
                    "onMessageReceived",
                    24,
                    "WildlifeFirebaseMessagingService.java"))
        .log("onMessageReceived: %s", sender);
    pushHandler.onPushMessage(sender);
  }
}
