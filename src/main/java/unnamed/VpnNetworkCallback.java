/*
 * Whenever a network's capabilities change and it carries Wi-Fi, cellular, VPN, Ethernet or USB
 * transport, this callback asks the view model to refresh its status with the session's current
 * VPN state.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

final class VpnNetworkCallback extends ConnectivityManager.NetworkCallback {
    final VpnSettingsViewModel viewModel;

    public VpnNetworkCallback(VpnSettingsViewModel vpnSettingsViewModel) {
        this.viewModel = vpnSettingsViewModel;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        boolean hasTransportWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        boolean hasTransportCellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        boolean hasTransportVpn = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        boolean hasTransportEthernet = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
        boolean hasTransportUsb = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_USB);
        // Networks with none of these transports are ignored.

        if (!hasTransportWifi && !hasTransportCellular && !hasTransportVpn && !hasTransportEthernet && !hasTransportUsb) {
            return;
        }
        VpnSettingsViewModel vpnSettingsViewModel = this.viewModel;
        // The network and capabilities are not passed on. The view model re-reads the active
        // network itself when it rebuilds the status list.
        vpnSettingsViewModel.updateWifiStatus(vpnSettingsViewModel.settings.getVpnState());
    }
}
