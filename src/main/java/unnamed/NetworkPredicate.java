package unnamed;

import android.net.wifi.ScanResult;
import android.text.TextUtils;

import java.util.function.Predicate;

/**
 * Matches list entries against a reference: 14 a saved network that is the mobile subscription,
 * 15 a visible network with the entity's name, 16 a saved network with the entity's name and type.
 */
public final class NetworkPredicate implements Predicate {
    private final Object reference;
    private final int kind;

    public NetworkPredicate(Object reference, int kind) {
        this.reference = reference;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object object) {
        if (kind == 14) {
            WildlifeNetworkEntity saved = (WildlifeNetworkEntity) object;
            return saved.networkType == 0 && saved.networkId == ((MobileNetworkInfoEntity) reference).subscriptionId;
        }
        WildlifeNetworkEntity entity = (WildlifeNetworkEntity) reference;
        if (kind == 15) {
            if (object instanceof ScanResult) {
                String ssid = ((ScanResult) object).SSID;
                return TextUtils.equals(ssid, entity.name) || TextUtils.equals("\"" + ssid + "\"", entity.name);
            }
            if (object instanceof WildlifeNetworkEntity) {
                return TextUtils.equals(((WildlifeNetworkEntity) object).name, entity.name);
            }
            return TextUtils.equals(String.valueOf(object), entity.name);
        }
        WildlifeNetworkEntity saved = (WildlifeNetworkEntity) object;
        return TextUtils.equals(saved.name, entity.name) && saved.networkType == entity.networkType;
    }
}
