/*
 * Moves the schema from version 2 to 3 by adding a non-null vpn_state integer column, default 0,
 * to vpnentity inside a transaction.
 */
package unnamed;

public final class VpnStateMigration2To3 extends Migration {
  public VpnStateMigration2To3() {
    super(2, 3);
  }
  @Override
  public final void migrate(SupportDatabase database) {
    database.beginTransaction();
    database.execSQL("ALTER TABLE vpnentity ADD COLUMN vpn_state INTEGER NOT NULL DEFAULT 0");
    database.setTransactionSuccessful();
    database.endTransaction();
  }
}
