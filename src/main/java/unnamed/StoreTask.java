package unnamed;

import java.util.List;

/** Work that SettingsStore runs on the database connection: inserts its entities through the store's adapter. */
public final class StoreTask implements fwk {
  private final SettingsStore store;
  private final List entities;
  private final int kind;

  public StoreTask(SettingsStore store, List entities, int kind) {
    this.store = store;
    this.entities = entities;
    this.kind = kind;
  }

  @Override
  public final Object a(Object connection) {
    ((RoomInsertAdapter) store.adapterOrPreferences).insert((avp) connection, entities);
    return null;
  }
}
