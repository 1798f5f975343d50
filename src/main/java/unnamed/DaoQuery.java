package unnamed;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * A DAO read run on the open connection (see DatabaseCalls). Kind 1 reads the saved mobile
 * networks; kinds 3 and 4 read the saved Wi-Fi networks (wifientity rows as CellConfig).
 */
public final class DaoQuery implements Function {
  private final int kind;

  public DaoQuery(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object connection) {
    List result = new ArrayList<>();
    if (kind == 1) {
      try (Cursor c = ((avp) connection).db.rawQuery(
          "SELECT subscriptionId, network_group, carrier_name FROM mobile_network_entity", null)) {
        while (c.moveToNext()) {
          result.add(MobileNetworkInfoEntity.create(c.getInt(0), c.getInt(1), c.getInt(2)));
        }
      }
      return result;
    }
    try (Cursor c = ((avp) connection).db.rawQuery(
        "SELECT networkId, hash_ssid, network_group, open FROM wifientity", null)) {
      while (c.moveToNext()) {
        result.add(CellConfig.create(c.getInt(0), c.getInt(1), c.getInt(2), c.getInt(3) != 0));
      }
    }
    return result;
  }
}
