/*
 * Passes service health changes to the main screen's banner controller.
 */
package unnamed;

import com.google.android.apps.privacy.wildlife.settings.settingsui.MainSettingsActivity;

/** Kind 1 shows or hides the main screen's health banner. */
public final class ActivityServiceHealthListener implements ServiceHealthListener {
    private final MainSettingsActivity activity;
    private final int kind;

    public ActivityServiceHealthListener(MainSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onHealthChanged(boolean healthy) {
        // Other kinds ignore the event, and so does kind 1 while the activity has no banner
        // controller.
        if (kind == 1 && activity.bannerController != null) {
            activity.bannerController.update(healthy);
        }
    }
}
