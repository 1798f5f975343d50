package unnamed;

import java.util.Comparator;

/**
 * Orders network rows: the connected network first, then the mobile network, then by name.
 */
public final class EntityComparator implements Comparator {
    public EntityComparator(int kind) {
    }

    @Override
    public final int compare(Object first, Object second) {
        WildlifeNetworkEntity a = (WildlifeNetworkEntity) first;
        WildlifeNetworkEntity b = (WildlifeNetworkEntity) second;
        if (a.isConnected != b.isConnected) {
            return a.isConnected ? -1 : 1;
        }
        if ((a.networkType == 0) != (b.networkType == 0)) {
            return a.networkType == 0 ? -1 : 1;
        }
        return String.valueOf(a.name).compareToIgnoreCase(String.valueOf(b.name));
    }
}
