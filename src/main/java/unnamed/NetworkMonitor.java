/*
 * Reads the active network's transports and maps them to a connection type code.
 * lastConnectionType starts at -1, the code for no connection.
 */
package unnamed;

import android.content.Context;
import android.net.NetworkCapabilities;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Follows the active connection type (0 mobile, 1 Wi-Fi, 2 ethernet, -1 none) and tells the VPN
 * controller when it changes.
 */
public class NetworkMonitor {
    public final Context context;
    public final VpnController vpnController;
    public final NetworkMonitor connectionTypeSource = this;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public int lastConnectionType = -1;
    public int lastValue = -1;

    public NetworkMonitor(Context context, VpnController vpnController) {
        this.context = context;
        this.vpnController = vpnController;
    }

    public int getConnectionType() {
        NetworkCapabilities capabilities = ConnectionUtils.getActiveNetworkCapabilities(context);
        // Null capabilities read as -1.
        if (capabilities == null) {
            return -1;
        }
        // Cellular is checked first, so a network with both cellular and Wi-Fi transports reads as
        // 0; any transport other than these three, such as Bluetooth, gives -1.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return 0;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return 1;
        }
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? 2 : -1;
    }
}
