/*
 * Keeps PhosphorAccountSync's networkAvailable flag in step with connectivity: it is set when a
 * network reports both internet and validated capabilities, and cleared when a network is lost.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

final class NetworkReadyCallback extends ConnectivityManager.NetworkCallback {
    final PhosphorAccountSync owner;

    public NetworkReadyCallback(PhosphorAccountSync owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        network.hashCode();
        // A change that lacks either capability leaves the flag as it is; only onLost clears it.
        if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {

            network.hashCode();
            owner.networkAvailable.set(true);
        }
    }

    @Override
    public final void onLost(Network network) {
        network.hashCode();
        owner.networkAvailable.set(false);
    }
}
