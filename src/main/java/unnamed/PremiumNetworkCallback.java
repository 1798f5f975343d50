/*
 * Mirrors connectivity into PremiumAccountSyncImpl's networkAvailable flag: it is set when a
 * network has both required capabilities and cleared when a network is lost.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

final class PremiumNetworkCallback extends ConnectivityManager.NetworkCallback {
    final PremiumAccountSyncImpl owner;

    public PremiumNetworkCallback(PremiumAccountSyncImpl owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        // The unused hashCode() call throws NullPointerException for a null network before any
        // flag is touched.
        network.hashCode();
        // 12 = NET_CAPABILITY_INTERNET, 16 = NET_CAPABILITY_VALIDATED
        if (capabilities.hasCapability(12) && capabilities.hasCapability(16)) {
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
