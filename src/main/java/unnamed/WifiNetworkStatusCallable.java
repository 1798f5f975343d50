/*
 * Combines four completed results into a list of network entries. Each network from the network
 * list is rebuilt by WifiNetworkStatusMapper, using the current Wi-Fi info, connection type,
 * carrier app list and saved networks. An entry for the mobile network is appended when a
 * subscription is present. The results are read with getDone, so this must run only after all four
 * futures have completed.
 */
package unnamed;

import android.net.wifi.WifiInfo;

import java.util.stream.Collectors;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class WifiNetworkStatusCallable implements Callable {
    public final WifiInfo wifiInfo;
    public final int connectionType;
    public final ListenableFuture vpnStateFuture;
    public final ListenableFuture carrierAppsFuture;
    public final ListenableFuture savedNetworksFuture;
    public final ListenableFuture networkListFuture;

    public WifiNetworkStatusCallable(ListenableFuture networkListFuture, ListenableFuture savedNetworksFuture, ListenableFuture carrierAppsFuture, ListenableFuture vpnStateFuture, WifiInfo wifiInfo, int connectionType) {
        this.networkListFuture = networkListFuture;
        this.savedNetworksFuture = savedNetworksFuture;
        this.carrierAppsFuture = carrierAppsFuture;
        this.vpnStateFuture = vpnStateFuture;
        this.wifiInfo = wifiInfo;
        this.connectionType = connectionType;
    }

    @Override
    public final Object call() throws ExecutionException {
        try {
            // A failure surfaced here as ExecutionException is caught below and rethrown with a
            // message naming this query.
            List networkList = (List) Futures.getDone(networkListFuture);
            List savedNetworks = (List) Futures.getDone(savedNetworksFuture);
            List carrierApps = (List) Futures.getDone(carrierAppsFuture);
            MobileNetworkInfoEntity mobileNetworkInfo = (MobileNetworkInfoEntity) Futures.getDone(vpnStateFuture);

            WifiNetworkStatusMapper mapper = new WifiNetworkStatusMapper(wifiInfo, connectionType, carrierApps, savedNetworks);

            // One mapped entry per input network, in the order of networkList. The mobile entry,
            // if any, comes after them.
            List statusList = (List) networkList.stream().map(mapper).collect(Collectors.toCollection(new CollectionSupplier(5)));

            // Append an entry for the mobile network when a subscription is present
            if (mobileNetworkInfo.subscriptionId != -1) {
                // The mobile entry takes the network group of the first saved network that matches
                // the mobile info, or 0 when none matches.
                int networkGroup = (Integer) savedNetworks.stream().filter(new NetworkPredicate(mobileNetworkInfo, 14)).findFirst().map(saved -> ((WildlifeNetworkEntity) saved).networkGroup).orElse(0);
                WildlifeNetworkEntityBuilder builder = WildlifeNetworkEntity.defaultBuilder();
                builder.setNetworkId(mobileNetworkInfo.subscriptionId);
                builder.setHasSignal(true);
                builder.setOpenNetwork(true);
                // Connected only when the active connection is cellular (type 0). It is always
                // listed as open and with signal, and typed 0 where Wi-Fi entries use 1.
                builder.setConnected(connectionType == 0);
                builder.setNetworkType(0);
                builder.setNetworkGroup(networkGroup);
                statusList.add(builder.build());
            }

            return statusList;
        } catch (ExecutionException e) {
            throw new ExecutionException("queryWifiNetworkConnectionStatuses fail.", e);
        }
    }
}
