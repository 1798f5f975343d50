// Base of the notification trampoline activity: injects it from the app graph before its onCreate.
package unnamed;

import android.os.Bundle;
import com.google.android.apps.privacy.wildlife.settings.settingsui.WildlifeTrampolineActivity;

public abstract class TrampolineActivityBase extends FragmentActivity {
  private boolean injected;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    if (!injected) {
      injected = true;
      AppComponent app = AppComponent.from(this);
      WildlifeTrampolineActivity activity = (WildlifeTrampolineActivity) this;
      activity.secondaryTracker = (EventTracker) app.eventTrackerProvider.get();
      activity.primaryTracker = (UsageTracker) app.usageTrackerProvider.get();
      activity.notificationDismisser = (NotificationHelper) app.notificationHelperProvider.get();
    }
    super.onCreate(savedInstanceState);
  }
}
