package unnamed;

import com.google.android.apps.privacy.wildlife.settings.settingsui.MainSettingsActivity;
import com.google.android.apps.privacy.wildlife.settings.settingsui.NetworkBypassActivity;

/**
 * The result callbacks of the screens' launchers, under the numbering the screens use. The work is
 * SettingsResultCallback's; this maps each (screen, number) to its handler there.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    private final SettingsResultCallback delegate;

    public ActivityResultHandler(Object target, int kind) {
        delegate = new SettingsResultCallback(target, handlerFor(target, kind));
    }

    private static int handlerFor(Object target, int kind) {
        if (target instanceof MainSettingsActivity) {
            // 2: settings screens (refresh the status), 3: onboarding, 4: app bypass list.
            return kind == 3 ? 0 : kind == 4 ? 2 : 1;
        }
        if (target instanceof NetworkBypassActivity) {
            return 3;
        }
        if (target instanceof NotAllowAccountInfoFragment) {
            return 4;
        }
        // OnboardFragment: 5 is the VPN consent screen, 6 the notification permission.
        return kind;
    }

    @Override
    public void onResult(Object result) {
        delegate.onResult(result);
    }
}
