/*
 * Moves the schema from version 3 to 4 by adding a non-null error_state integer column, default 0,
 * to vpnentity inside a transaction.
 */
package unnamed;

public final class VpnErrorStateMigration3To4 extends Migration {

  public VpnErrorStateMigration3To4() {
    super(3, 4);
  }
  @Override
  public final void migrate(SupportDatabase database) {
    database.beginTransaction();
    database.execSQL("ALTER TABLE vpnentity ADD COLUMN error_state INTEGER NOT NULL DEFAULT 0");
    database.setTransactionSuccessful();
    database.endTransaction();
  }
}
