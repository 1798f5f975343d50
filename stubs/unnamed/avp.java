// Stand-in for the shrunk Room runtime's SQLite connection: prepares statements on the framework's SQLiteDatabase.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class avp extends SupportDatabase {
  public avp(SQLiteDatabase db) {
    super(db);
  }

  /** Connection from an open-helper configuration; one without a file name is in memory. */
  public avp(buf configuration) {
    super(SQLiteDatabase.create(null));
  }

  /** prepare */
  public final adx n(String sql) {
    return new adx(db, sql);
  }
}
