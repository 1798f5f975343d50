/*
 * Receives the outcome of an asynchronous query. On success, the returned Bundle is tagged with
 * the two values captured at construction and published to the view model's alwaysOnVpnInfo
 * holder. On failure, the error is only logged and nothing is published.
 */
package unnamed;

import android.os.Bundle;

public final class AlwaysOnVpnQueryCallback implements FutureCallback {
    final int queryAlwaysOnVpn;
    final boolean useVpn;
    final VpnSettingsViewModel viewModel;

    public AlwaysOnVpnQueryCallback(final VpnSettingsViewModel vpnSettingsViewModel, final int queryAlwaysOnVpn, final boolean useVpn) {
        this.queryAlwaysOnVpn = queryAlwaysOnVpn;
        this.useVpn = useVpn;
        this.viewModel = vpnSettingsViewModel;
    }

    @Override
    public final void onFailure(final Throwable t) {
        ObjectUtils.logFailure(VpnSettingsViewModel.logger.atError(), "queryAlwaysOnVpnInfo failed.", "com/google/android/apps/privacy/wildlife/settings/settingsui/viewmodel/VpnSettingsViewModel$10", "onFailure", '\u01e8', "VpnSettingsViewModel.java", t);
    }

    @Override
    public final void onSuccess(final Object o) {
        final Bundle bundle = (Bundle) o;
        // The incoming Bundle is changed in place, so the same object carries both the query
        // result and these two extras when it is handed on.
        bundle.putInt("key_query_always_on_vpn", this.queryAlwaysOnVpn);
        bundle.putBoolean("key_use_vpn", this.useVpn);
        this.viewModel.alwaysOnVpnInfo.l(bundle);
    }
}
