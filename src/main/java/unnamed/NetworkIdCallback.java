package unnamed;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Reads the saved mobile network with one subscription id, on the open connection (DatabaseCalls). */
public final class NetworkIdCallback implements Function {
    private final int networkId;

    public NetworkIdCallback(int networkId) {
        this.networkId = networkId;
    }

    @Override
    public Object apply(Object connection) {
        List result = new ArrayList<>();
        try (Cursor c = ((avp) connection).db.rawQuery(
                "SELECT subscriptionId, network_group, carrier_name FROM mobile_network_entity WHERE subscriptionId = ?",
                new String[] {String.valueOf(networkId)})) {
            while (c.moveToNext()) {
                result.add(MobileNetworkInfoEntity.create(c.getInt(0), c.getInt(1), c.getInt(2)));
            }
        }
        return result;
    }
}
