// Stand-in for the shrunk Room runtime's SQLiteStatement: binds arguments, then step() runs the
// statement (or moves a query to its next row) on the framework's SQLiteDatabase.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import java.util.ArrayList;
import java.util.List;

public class SqlStatement {
  private final SQLiteDatabase db;
  private final String sql;
  private final List<Object> args = new ArrayList<>();
  private Cursor cursor;

  public SqlStatement(SQLiteDatabase db, String sql) {
    this.db = db;
    this.sql = sql.trim();
  }

  private void bind(int index, Object value) {
    while (args.size() < index) {
      args.add(null);
    }
    args.set(index - 1, value);
  }

  public final void bindLong(int index, long value) {
    bind(index, value);
  }

  public final void bindText(int index, String value) {
    bind(index, value);
  }

  public final void bindNull(int index) {
    bind(index, null);
  }

  private void bindAll(SQLiteProgram program) {
    for (int i = 0; i < args.size(); i++) {
      Object value = args.get(i);
      if (value == null) {
        program.bindNull(i + 1);
      } else if (value instanceof Long) {
        program.bindLong(i + 1, (Long) value);
      } else {
        program.bindString(i + 1, (String) value);
      }
    }
  }

  private boolean isQuery() {
    String head = sql.length() < 6 ? sql : sql.substring(0, 6);
    return head.equalsIgnoreCase("SELECT") || head.toUpperCase().startsWith("PRAGMA");
  }

  /** Runs the statement; for a query, moves to the next row and tells whether there is one. */
  public final boolean step() {
    if (!isQuery()) {
      android.database.sqlite.SQLiteStatement statement = db.compileStatement(sql);
      try {
        bindAll(statement);
        statement.execute();
      } finally {
        statement.close();
      }
      return false;
    }
    if (cursor == null) {
      cursor = db.rawQueryWithFactory((database, driver, table, query) -> {
        bindAll(query);
        return new SQLiteCursor(driver, table, query);
      }, sql, null, null);
    }
    return cursor.moveToNext();
  }

  public final long getLong(int column) {
    return cursor.getLong(column);
  }

  public final String getText(int column) {
    return cursor.getString(column);
  }

  public final boolean isNull(int column) {
    return cursor.isNull(column);
  }

  public final void close() {
    if (cursor != null) {
      cursor.close();
      cursor = null;
    }
  }
}
