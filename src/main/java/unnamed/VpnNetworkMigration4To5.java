package unnamed;

public final class VpnNetworkMigration4To5 extends adf {

  public VpnNetworkMigration4To5() {
    super(4, 5);
  }
  @Override
  public final void a(adz database) {
    database.d();
    // SQLite adds one column per ALTER. Existing rows get -1 here, and the name column stays
    // nullable.
    database.g("ALTER TABLE vpnentity ADD COLUMN current_network_type INTEGER NOT NULL DEFAULT -1");
    database.g("ALTER TABLE vpnentity ADD COLUMN current_network_id INTEGER NOT NULL DEFAULT -1");
    database.g("ALTER TABLE vpnentity ADD COLUMN current_network_name TEXT DEFAULT 'mobile_network'");
    database.h();
    database.f();
  }
}
