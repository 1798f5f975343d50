package unnamed;

public final class VpnStateMigration2To3 extends adf {
  public VpnStateMigration2To3() {
    super(2, 3);
  }
  @Override
  public final void a(adz database) {
    database.d();
    // SQLite needs a default for an added NOT NULL column, so existing rows get 0.
    database.g("ALTER TABLE vpnentity ADD COLUMN vpn_state INTEGER NOT NULL DEFAULT 0");
    database.h();
    database.f();
  }
}
