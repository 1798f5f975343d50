package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.google.android.apps.privacy.wildlife.settings.settingsui.NetworkBypassActivity;

/**
 * Clicks on the network bypass screen. Kind 10 is the location button: it asks for the permission
 * the screen's state lacks, or opens the app's settings where only the user can grant it. Kind 9
 * opens the app's settings.
 */
public final class ClickListener implements View.OnClickListener {
    private final NetworkBypassActivity activity;
    private final int kind;

    public ClickListener(NetworkBypassActivity activity, int kind, Object unused) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind != 10) {
            activity.openAppSettings();
            return;
        }
        switch (activity.state) {
            case 0:
                activity.locationPermissionLauncher.launch(new String[] {Permissions.BASE.permission});
                return;
            case 2:
                activity.locationPermissionLauncher.launch(new String[] {Permissions.EXTENDED.permission});
                return;
            case 3:
                if (!activity.vpnSettings.isSignedIn()) {
                    activity.startActivity(new Intent(Settings.ACTION_ADD_ACCOUNT).putExtra(Settings.EXTRA_ACCOUNT_TYPES, new String[] {"com.google"}));
                    return;
                }
                activity.openAppSettings();
                return;
            default:
                activity.openAppSettings();
                return;
        }
    }
}
