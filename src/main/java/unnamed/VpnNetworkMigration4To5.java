/*
 * Moves the schema from version 4 to 5 by adding three vpnentity columns in one transaction.
 * Network type and id default to -1, and the nullable name column defaults to 'mobile_network' for
 * existing rows.
 */
package unnamed;

public final class VpnNetworkMigration4To5 extends Migration {

  public VpnNetworkMigration4To5() {
    super(4, 5);
  }
  @Override
  public final void migrate(SupportDatabase database) {
    database.beginTransaction();
    database.execSQL("ALTER TABLE vpnentity ADD COLUMN current_network_type INTEGER NOT NULL DEFAULT -1");
    database.execSQL("ALTER TABLE vpnentity ADD COLUMN current_network_id INTEGER NOT NULL DEFAULT -1");
    database.execSQL("ALTER TABLE vpnentity ADD COLUMN current_network_name TEXT DEFAULT 'mobile_network'");
    database.setTransactionSuccessful();
    database.endTransaction();
  }
}
