// Stand-in for the shrunk Room runtime's InvalidationTracker: the tables a database watches.
package unnamed;

import java.util.Map;

public class DatabaseTracker {
  public final aby database;
  public final Map shadowTables;
  public final Map viewTables;
  public final String[] tableNames;
  public boolean initialized;

  public DatabaseTracker(aby database, Map shadowTables, Map viewTables, String... tableNames) {
    this.database = database;
    this.shadowTables = shadowTables;
    this.viewTables = viewTables;
    this.tableNames = tableNames;
  }

  /** Called once the file is open; every watched table must exist by then. */
  public final synchronized void init(avp connection) {
    for (String table : tableNames) {
      adx statement = connection.n("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?");
      try {
        statement.bindText(1, table);
        statement.k();
        if (statement.getLong(0) == 0) {
          throw new IllegalStateException("There is no table with name " + table);
        }
      } finally {
        statement.h();
      }
    }
    initialized = true;
  }
}
