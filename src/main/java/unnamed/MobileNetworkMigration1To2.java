/*
 * Moves the schema from version 1 to 2. It creates mobile_network_entity, whose three integer
 * columns default to 0, inside a transaction that is marked successful before it ends.
 */
package unnamed;

public final class MobileNetworkMigration1To2 extends Migration {

  public MobileNetworkMigration1To2() {
    super(1, 2);
  }

  @Override
  public final void migrate(SupportDatabase database) {
    database.beginTransaction();
    database.execSQL("CREATE TABLE mobile_network_entity (subscriptionId INTEGER PRIMARY KEY NOT NULL DEFAULT 0, network_group INTEGER NOT NULL DEFAULT 0, carrier_name INTEGER NOT NULL DEFAULT 0);");
    database.setTransactionSuccessful();
    database.endTransaction();
  }
}
