package unnamed;

import android.net.wifi.WifiInfo;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Combines four async results into the list of network status entries: one per listed network,
 * plus an optional mobile entry.
 */
public final class WifiNetworkStatusCallable implements Callable {
    public final WifiInfo wifiInfo;
    public final int connectionType;
    public final eph vpnStateFuture;
    public final eph carrierAppsFuture;
    public final eph savedNetworksFuture;
    public final eph networkListFuture;

    public WifiNetworkStatusCallable(eph networkListFuture, eph savedNetworksFuture, eph carrierAppsFuture, eph vpnStateFuture, WifiInfo wifiInfo, int connectionType) {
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
            List networkList = (List) dmf.F(networkListFuture);
            List savedNetworks = (List) dmf.F(savedNetworksFuture);
            List carrierApps = (List) dmf.F(carrierAppsFuture);
            MobileNetworkInfoEntity mobileNetworkInfo = (MobileNetworkInfoEntity) dmf.F(vpnStateFuture);

            WifiNetworkStatusMapper mapper = new WifiNetworkStatusMapper(wifiInfo, connectionType, carrierApps, savedNetworks);

            // Listed networks are mapped in their original order, so the mobile entry, when added,
            // is always last.
            List statusList = (List) Collection$_EL.stream(networkList).map(mapper).collect(Collectors.toCollection(new CollectionSupplier(5)));

            // Append an entry for the mobile network when a subscription is present
            if (mobileNetworkInfo.subscriptionId != -1) {
                // The mobile entry's group comes from the first matching saved network, or 0 if
                // none matches.
                int networkGroup = (Integer) Collection$_EL.stream(savedNetworks).filter(new NetworkPredicate(mobileNetworkInfo, 14)).findFirst().map(new FunctionSwitch(8)).orElse(0);
                WildlifeNetworkEntityBuilder builder = WildlifeNetworkEntity.defaultBuilder();
                builder.setNetworkId(mobileNetworkInfo.subscriptionId);
                builder.setHasSignal(true);
                builder.setOpenNetwork(true);
                // The mobile entry is marked connected only when the connection type is cellular
                // (0). Its network type is 0, while mapped Wi-Fi entries use 1.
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
