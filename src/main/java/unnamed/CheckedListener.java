package unnamed;

import android.widget.CompoundButton;

/**
 * The mobile-data switches of the VPN settings step. 4: keep the VPN on mobile data (stored as the
 * inverse, "bypass mobile network"). 3: prefer the scheduled mobile data priority (stored with the
 * carrier-apps setting it governs).
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final VpnSettingsFragment fragment;
    private final int kind;

    public CheckedListener(VpnSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 4) {
            fragment.settingsStore.setBypassMobileNetwork(!isChecked);
        } else {
            fragment.settingsStore.setIgnoreVpnForCarrierApps(isChecked);
        }
    }
}
