/*
 * Rebuilds one network entity for display with fresh connected, signal and group values. It keeps
 * the id, name and open flag, and sets network type 1.
 */
package unnamed;

import android.net.wifi.WifiInfo;
import android.text.TextUtils;

import java.util.List;
import java.util.function.Function;

public final class WifiNetworkStatusMapper implements Function {
    public final List exclusionList;
    public final WifiInfo wifiInfo;
    public final int wifiState;
    public final List carrierApps;

    public WifiNetworkStatusMapper(WifiInfo wifiInfo, int wifiState, List carrierApps, List exclusionList) {
        this.wifiInfo = wifiInfo;
        this.wifiState = wifiState;
        this.carrierApps = carrierApps;
        this.exclusionList = exclusionList;
    }

    @Override
    public final Object apply(Object obj) {
        WildlifeNetworkEntity entity = (WildlifeNetworkEntity) obj;
        // Connected requires both an exact name-to-SSID match and wifiState 1. A matching name
        // while on cellular (state 0) still gives false.
        boolean ssidsEqual = TextUtils.equals(entity.name, wifiInfo.getSSID());
        boolean isConnected = false;
        if (ssidsEqual && wifiState == 1) {
            isConnected = true;
        }
        // A connected network always counts as having signal. Otherwise it needs at least one
        // match in carrierApps.
        boolean canConnect = isConnected || carrierApps.stream().anyMatch(new NetworkPredicate(entity, 15));
        // The group comes from the first matching entry in exclusionList, falling back to the
        // entity's own group when nothing matches.
        int networkGroup = (Integer) exclusionList.stream().filter(new NetworkPredicate(entity, 16)).findFirst().map(saved -> ((WildlifeNetworkEntity) saved).networkGroup).orElse(entity.networkGroup);

        int networkId = entity.networkId;
        WildlifeNetworkEntityBuilder builder = WildlifeNetworkEntity.defaultBuilder();
        builder.setNetworkId(networkId);
        builder.setName(entity.name);
        builder.setOpenNetwork(entity.isOpenNetwork);
        builder.setNetworkGroup(networkGroup);
        builder.setConnected(isConnected);
        builder.setHasSignal(canConnect);
        builder.setNetworkType(1);
        return builder.build();
    }
}
