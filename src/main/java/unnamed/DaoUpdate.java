package unnamed;

import android.database.sqlite.SQLiteStatement;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * A DAO write run on the open connection (see DatabaseCalls). Kind 2 inserts the entity (second)
 * through the DAO's insert adapter (SharedState.second); kind 4 runs the SQL (first) with the
 * list of values (second) bound to its placeholders and yields the changed row count.
 */
public final class DaoUpdate implements Function {
  private final Object first;
  private final Object second;
  private final int kind;

  public DaoUpdate(Object first, Object second, int kind) {
    this.first = first;
    this.second = second;
    this.kind = kind;
  }

  @Override
  public Object apply(Object connection) {
    avp conn = (avp) connection;
    if (kind == 2) {
      ((RoomInsertAdapter) ((SharedState) first).second).insert(conn, Collections.singletonList(second));
      return null;
    }
    SQLiteStatement statement = conn.db.compileStatement((String) first);
    try {
      List values = (List) second;
      for (int i = 0; values != null && i < values.size(); i++) {
        Object v = values.get(i);
        if (v == null) {
          statement.bindNull(i + 1);
        } else {
          statement.bindLong(i + 1, ((Number) v).longValue());
        }
      }
      return statement.executeUpdateDelete();
    } finally {
      statement.close();
    }
  }
}
