package unnamed;

import android.view.View;

import com.google.android.apps.privacy.wildlife.settings.settingsui.MainSettingsActivity;
import com.google.android.apps.privacy.wildlife.settings.settingsui.VpnConnectionPreference;

/**
 * Kind 12 is the status card's button: it pauses a connected VPN and resumes one that is not.
 */
public final class ButtonClickListener implements View.OnClickListener {
    private final VpnConnectionPreference preference;
    private final int kind;

    public ButtonClickListener(VpnConnectionPreference preference, int kind, Object unused) {
        this.preference = preference;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 12 && preference.context instanceof MainSettingsActivity) {
            ((MainSettingsActivity) preference.context).onVpnConnectionChanged(!preference.connected);
        }
    }
}
