package unnamed;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The screens' view of the settings store, plus the sign-in state of the device's accounts.
 */
public final class VpnSettings {
    private final Context context;
    private final SettingsStore store;
    /** The settings store's SharedPreferences. */
    public final Object preferences;
    private final VpnSession vpn;

    public VpnSettings(Context context, SettingsStore store, VpnSession vpn) {
        this.context = context;
        this.store = store;
        this.vpn = vpn;
        this.preferences = store.preferences;
    }

    public final boolean isOnboardingCompleted() {
        return store.isFeatureOnboardEducationShown();
    }

    public final boolean isIgnoreVpnForCarrierApps() {
        return store.getIgnoreVpnForCarrierApps();
    }

    public final void setPermissionRequested(boolean requested) {
        ((SharedPreferences) store.preferences).edit().putBoolean("location_permission_requested", requested).apply();
    }

    /** Whether the user let the VPN use the location permission it was granted. */
    public final boolean isEnabled() {
        return store.getAllowUseGrantedLocationPermission();
    }

    /** Whether the mobile network bypasses the VPN. */
    public final void setBypassFlag(boolean bypass) {
        store.setBypassMobileNetwork(bypass);
    }

    public final boolean isSignedIn() {
        return AccountManager.get(context).getAccountsByType("com.google").length > 0;
    }

    /** The status dimension of metrics: 2 while the VPN is connected, else 1. */
    public final int getStatusDimension() {
        return vpn.getConnectionState() == 1 ? 2 : 1;
    }
}
