/*
 * Relays VPN connect and disconnect events by posting a task through UiTasks that carries this
 * listener and the new VpnState. The app-list and connection-change callbacks do nothing.
 */
package unnamed;

import com.google.android.apps.privacy.wildlife.settings.settingsui.MainSettingsActivity;

public final class MainSettingsVpnListener implements VpnListener {
    public final MainSettingsActivity activity;

    public MainSettingsVpnListener(MainSettingsActivity mainSettingsActivity) {
        this.activity = mainSettingsActivity;
    }

    @Override
    public final void onVpnConnected(VpnState vpnState) {
        UiTasks.post(new TypefaceCallbackTask(this, vpnState, 20));
    }

    @Override
    public final void onAppListChanged(AppList appList) {
    }

    @Override
    public final void onConnectionChanged() {
    }

    @Override
    public final void onVpnDisconnected(VpnState vpnState) {
        UiTasks.post(new VpnStateRunnable(this, vpnState, 1));
    }
}
