/*
 * Describes schema version 5 of the database to its abz base class, along with two fixed hash
 * strings. c compares wifientity, vpnentity and mobile_network_entity against expected column
 * definitions, in that order. It returns a false fdx with an expected-versus-found message at the
 * first mismatch, or a true one when all three match. d creates the three tables plus
 * room_master_table and stores the first hash there, and e drops the three data tables. f passes
 * the connection to the owning database's u, g hands it to uc.j, and a and b do nothing.
 */
package unnamed;

import com.google.android.apps.privacy.wildlife.data.WildlifeDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class WildlifeDatabaseCallback extends abz {

  final WildlifeDatabase_Impl database;

  public WildlifeDatabaseCallback(WildlifeDatabase_Impl wildlifeDatabase) {
    // 5 matches the target version of the 4-to-5 migration, and the first string is the same value
    // d writes into room_master_table.
    super(5, "93bd6d2d5651a3459506aca0fcc1c2c6", "b22b0b97f261e46102e70dcf725ae744");
    this.database = wildlifeDatabase;
  }

  @Override
  public final void a() {
  }
  @Override
  public final void b() {
  }

  @Override
  public final fdx c(avp connection) {
    Map wifiColumns = new HashMap<>(4);
    // The flags mirror the CREATE statements in d: the boolean is true where the column is NOT
    // NULL, and the fourth argument is 1 only for the primary key column.
    wifiColumns.put("networkId", new ado("networkId", "INTEGER", true, 1, null, 1));
    wifiColumns.put("hash_ssid", new ado("hash_ssid", "INTEGER", true, 0, null, 1));
    wifiColumns.put("network_group", new ado("network_group", "INTEGER", true, 0, null, 1));
    wifiColumns.put("open", new ado("open", "INTEGER", true, 0, null, 1));
    HashSet wifiForeignKeys = new HashSet<>(0);
    HashSet wifiIndices = new HashSet<>(0);
    adr expectedWifi = new adr("wifientity", wifiColumns, wifiForeignKeys, wifiIndices);
    adr foundWifi = xi.n(connection, "wifientity");
    // A mismatch returns at once, so later tables are not checked. The message names the table and
    // its entity class, followed by both descriptions as rendered by yc.e.
    if (!yc.i(expectedWifi, foundWifi)) {
      return new fdx(false, "wifientity(com.google.android.apps.privacy.wildlife.data.WifiInfoEntity).\n"
              + " Expected:\n" + yc.e(expectedWifi)
              + "\n"
              + " Found:\n" + yc.e(foundWifi));
    }
    // vpnentity must include the columns added by the 2-to-3, 3-to-4 and 4-to-5 migrations.
    // session_id and current_network_name are its only nullable columns.
    Map vpnColumns = new HashMap<>(9);
    vpnColumns.put("vpnInfoId", new ado("vpnInfoId", "INTEGER", true, 1, null, 1));
    vpnColumns.put("session_id", new ado("session_id", "TEXT", false, 0, null, 1));
    vpnColumns.put("always_on_vpn", new ado("always_on_vpn", "INTEGER", true, 0, null, 1));
    vpnColumns.put("is_lock_down", new ado("is_lock_down", "INTEGER", true, 0, null, 1));
    vpnColumns.put("vpn_state", new ado("vpn_state", "INTEGER", true, 0, null, 1));
    vpnColumns.put("error_state", new ado("error_state", "INTEGER", true, 0, null, 1));
    vpnColumns.put("current_network_type", new ado("current_network_type", "INTEGER", true, 0, null, 1));
    vpnColumns.put("current_network_id", new ado("current_network_id", "INTEGER", true, 0, null, 1));
    vpnColumns.put("current_network_name", new ado("current_network_name", "TEXT", false, 0, null, 1));
    HashSet vpnForeignKeys = new HashSet<>(0);
    HashSet vpnIndices = new HashSet<>(0);
    adr expectedVpn = new adr("vpnentity", vpnColumns, vpnForeignKeys, vpnIndices);
    adr foundVpn = xi.n(connection, "vpnentity");
    if (!yc.i(expectedVpn, foundVpn)) {
      return new fdx(false, "vpnentity(com.google.android.apps.privacy.wildlife.data.VpnInfoEntity).\n"
              + " Expected:\n" + yc.e(expectedVpn)
              + "\n"
              + " Found:\n" + yc.e(foundVpn));
    }
    // The table created by the 1-to-2 migration, with all three columns non-null.
    Map mobileColumns = new HashMap<>(3);
    mobileColumns.put("subscriptionId", new ado("subscriptionId", "INTEGER", true, 1, null, 1));
    mobileColumns.put("network_group", new ado("network_group", "INTEGER", true, 0, null, 1));
    mobileColumns.put("carrier_name", new ado("carrier_name", "INTEGER", true, 0, null, 1));
    HashSet mobileForeignKeys = new HashSet<>(0);
    HashSet mobileIndices = new HashSet<>(0);
    adr expectedMobile = new adr("mobile_network_entity", mobileColumns, mobileForeignKeys, mobileIndices);
    adr foundMobile = xi.n(connection, "mobile_network_entity");
    if (!yc.i(expectedMobile, foundMobile)) {
      return new fdx(false, "mobile_network_entity(com.google.android.apps.privacy.wildlife.data.MobileNetworkInfoEntity).\n"
              + " Expected:\n" + yc.e(expectedMobile)
              + "\n"
              + " Found:\n" + yc.e(foundMobile));
    }
    // Reached only when all three tables matched, so no message is attached.
    return new fdx(true, (String) null);
  }

  @Override
  public final void d(avp connection) {
    // IF NOT EXISTS leaves tables that are already present untouched.
    tj.z(connection, "CREATE TABLE IF NOT EXISTS `wifientity` (`networkId` INTEGER NOT NULL, `hash_ssid` INTEGER NOT NULL, `network_group` INTEGER NOT NULL, `open` INTEGER NOT NULL, PRIMARY KEY(`networkId`))");
    tj.z(connection, "CREATE TABLE IF NOT EXISTS `vpnentity` (`vpnInfoId` INTEGER NOT NULL, `session_id` TEXT, `always_on_vpn` INTEGER NOT NULL, `is_lock_down` INTEGER NOT NULL, `vpn_state` INTEGER NOT NULL, `error_state` INTEGER NOT NULL, `current_network_type` INTEGER NOT NULL, `current_network_id` INTEGER NOT NULL, `current_network_name` TEXT, PRIMARY KEY(`vpnInfoId`))");
    tj.z(connection, "CREATE TABLE IF NOT EXISTS `mobile_network_entity` (`subscriptionId` INTEGER NOT NULL, `network_group` INTEGER NOT NULL, `carrier_name` INTEGER NOT NULL, PRIMARY KEY(`subscriptionId`))");
    // room_master_table keeps a single row with id 42. INSERT OR REPLACE overwrites it, so after d
    // the stored hash equals the constructor's first string.
    tj.z(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    tj.z(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '93bd6d2d5651a3459506aca0fcc1c2c6')");
  }

  @Override
  public final void e(avp connection) {
    // Only the three data tables are dropped; room_master_table is left in place.
    tj.z(connection, "DROP TABLE IF EXISTS `wifientity`");
    tj.z(connection, "DROP TABLE IF EXISTS `vpnentity`");
    tj.z(connection, "DROP TABLE IF EXISTS `mobile_network_entity`");
  }

  @Override
  public final void f(avp connection) {
    WildlifeDatabase_Impl wildlifeDatabase_Impl = database;
    wildlifeDatabase_Impl.u(connection);
  }

  @Override
  public final void g(avp connection) {
    uc.j(connection);
  }
}
