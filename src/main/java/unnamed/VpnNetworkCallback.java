package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Refreshes the view model's Wi-Fi status whenever capabilities change on a relevant network.
 */
final class VpnNetworkCallback extends ConnectivityManager.NetworkCallback {
    final VpnSettingsViewModel viewModel;

    public VpnNetworkCallback(VpnSettingsViewModel vpnSettingsViewModel) {
        this.viewModel = vpnSettingsViewModel;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        boolean hasTransportWifi = networkCapabilities.hasTransport(1);
        boolean hasTransportCellular = networkCapabilities.hasTransport(0);
        boolean hasTransportVpn = networkCapabilities.hasTransport(4);
        boolean hasTransportEthernet = networkCapabilities.hasTransport(3);
        boolean hasTransportUsb = networkCapabilities.hasTransport(8);
        // Transports checked are Wi-Fi, cellular, VPN, Ethernet and USB (1, 0, 4, 3, 8). Networks
        // with none of them are ignored.
        if (!hasTransportWifi && !hasTransportCellular && !hasTransportVpn && !hasTransportEthernet && !hasTransportUsb) {
            return;
        }
        VpnSettingsViewModel vpnSettingsViewModel = this.viewModel;
        vpnSettingsViewModel.updateWifiStatus(vpnSettingsViewModel.settings.getVpnState());
    }
}
