// Stand-in for the shrunk Room runtime's TableInfo reader: reads a table's shape from SQLite's pragmas.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class xi {
  private xi() {}

  /** TableInfo.read */
  public static adr n(avp connection, String table) {
    Map columns = new HashMap<>();
    adx statement = connection.n("PRAGMA table_info(`" + table + "`)");
    try {
      // Rows: cid, name, type, notnull, dflt_value, pk.
      while (statement.k()) {
        String name = statement.getText(1);
        columns.put(name, new ado(name, statement.getText(2), statement.getLong(3) != 0,
            (int) statement.getLong(5), statement.isNull(4) ? null : statement.getText(4), 2));
      }
    } finally {
      statement.h();
    }
    Set foreignKeys = new HashSet<>();
    statement = connection.n("PRAGMA foreign_key_list(`" + table + "`)");
    try {
      // Rows: id, seq, table, from, to, ...
      while (statement.k()) {
        foreignKeys.add(statement.getText(2) + ":" + statement.getText(3) + "->" + statement.getText(4));
      }
    } finally {
      statement.h();
    }
    Set indices = new HashSet<>();
    statement = connection.n("PRAGMA index_list(`" + table + "`)");
    try {
      // Rows: seq, name, unique, origin, partial. Only indices made by CREATE INDEX count.
      while (statement.k()) {
        if ("c".equals(statement.getText(3))) {
          indices.add(statement.getText(1));
        }
      }
    } finally {
      statement.h();
    }
    return new adr(table, columns, foreignKeys, indices);
  }
}
