/*
 * Handles taps on notification buttons. onCreate reads the intent action and the notification_id
 * extra, cancels that notification, records tracker events for some actions and launches the
 * matching screen in a fresh task. The learn-more action opens a web page, the network-settings
 * action opens the system network provider settings, and the bypass action opens
 * NetworkBypassActivity. finish() runs on every path, so the activity never stays open. Each known
 * action needs the helper fields it uses to be set before onCreate, or it throws.
 */
package com.google.android.apps.privacy.wildlife.settings.settingsui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import unnamed.EventTracker;
import unnamed.NotificationHelper;
import unnamed.TrampolineActivityBase;
import unnamed.UsageTracker;
import unnamed.icu;

/** Trampoline activity to handle Wildlife notification CTAs. */
public class WildlifeTrampolineActivity extends TrampolineActivityBase {
  private static final icu LOG = icu.i("com/google/android/apps/privacy/wildlife/settings/settingsui/WildlifeTrampolineActivity");

  public EventTracker secondaryTracker;
  public UsageTracker primaryTracker;
  public NotificationHelper notificationDismisser;

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();

    // A missing extra reads as 0; that value is still passed to cancel and matches none of the
    // tracked ids.
    int notificationId = intent.getIntExtra("notification_id", 0);
    LOG.b()
        .i("com/google/android/apps/privacy/wildlife/settings/settingsui/WildlifeTrampolineActivity", "onCreate", 45, "WildlifeTrampolineActivity.java")
        .r("onCreate() notification id : %s", notificationId);
    if (TextUtils.equals("com.google.android.apps.privacy.wildlife.LEARN_MORE", intent.getAction())) {
      LOG.b()
          .i("com/google/android/apps/privacy/wildlife/settings/settingsui/WildlifeTrampolineActivity", "onCreate", 48, "WildlifeTrampolineActivity.java")
          .q("ACTION_LEARN_MORE");

      // Each of three notification ids records its own pair of primary and secondary events; any
      // other id records nothing, but the page still opens.
      if (notificationId == 146512) {
        primaryTracker.track(11);
        secondaryTracker.track(13);
      } else if (notificationId == 163754) {
        primaryTracker.track(14);
        secondaryTracker.track(16);
      } else if (notificationId == 174528) {
        primaryTracker.track(17);
        secondaryTracker.track(19);
      }

      notificationDismisser.cancel(notificationId);

      // NEW_TASK together with CLEAR_TASK starts the target as the root of a new or cleared task.
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://g.co/pixel/vpn"))
              .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    } else if (TextUtils.equals("com.google.android.apps.privacy.wildlife.NETWORK_SETTINGS", intent.getAction())) {
      LOG.b()
          .i("com/google/android/apps/privacy/wildlife/settings/settingsui/WildlifeTrampolineActivity", "onCreate", 73, "WildlifeTrampolineActivity.java")
          .q("ACTION_NETWORK_SETTINGS");
      notificationDismisser.cancel(notificationId);

      // Unlike learn-more, this path records the same events for every notification id.
      primaryTracker.track(8);
      secondaryTracker.track(10);
      startActivity(new Intent(Settings.ACTION_NETWORK_PROVIDER_SETTINGS)
              .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    } else if (TextUtils.equals("com.google.android.apps.privacy.wildlife.CHANGE_NETWORK_BYPASS_SETTING", intent.getAction())) {
      LOG.b()
          .i("com/google/android/apps/privacy/wildlife/settings/settingsui/WildlifeTrampolineActivity", "onCreate", 84, "WildlifeTrampolineActivity.java")
          .q("ACTION_CHANGE_THIS_SETTING");
      // The bypass path cancels the notification but records no events.
      notificationDismisser.cancel(notificationId);

      startActivity(new Intent(this, NetworkBypassActivity.class)
          .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    // Reached for every action, including unknown ones, which do nothing else.
    finish();
  }
}
