// Base of the notification trampoline activity: injects it from the app graph before its onCreate.
package unnamed;

import com.google.android.apps.privacy.wildlife.settings.settingsui.WildlifeTrampolineActivity;

public abstract class TrampolineActivityBase extends InjectingActivity {
  @Override
  void injectFrom(AppComponent app) {
    WildlifeTrampolineActivity activity = (WildlifeTrampolineActivity) this;
    activity.secondaryTracker = (EventTracker) app.eventTrackerProvider.get();
    activity.primaryTracker = (UsageTracker) app.usageTrackerProvider.get();
    activity.notificationDismisser = (NotificationHelper) app.notificationHelperProvider.get();
  }
}
