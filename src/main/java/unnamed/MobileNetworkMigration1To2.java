package unnamed;

public final class MobileNetworkMigration1To2 extends adf {

  public MobileNetworkMigration1To2() {
    super(1, 2);
  }

  @Override
  public final void a(adz database) {
    database.d();
    // These columns must match what WildlifeDatabaseCallback checks for mobile_network_entity.
    database.g("CREATE TABLE mobile_network_entity (subscriptionId INTEGER PRIMARY KEY NOT NULL DEFAULT 0, network_group INTEGER NOT NULL DEFAULT 0, carrier_name INTEGER NOT NULL DEFAULT 0);");
    database.h();
    database.f();
  }
}
