package unnamed;

public final class VpnErrorStateMigration3To4 extends adf {

  public VpnErrorStateMigration3To4() {
    super(3, 4);
  }
  @Override
  public final void a(adz database) {
    database.d();
    // Existing rows get 0, because a NOT NULL column needs a default when it is added.
    database.g("ALTER TABLE vpnentity ADD COLUMN error_state INTEGER NOT NULL DEFAULT 0");
    database.h();
    database.f();
  }
}
