// Stand-in for the shrunk Room runtime's SQLiteStatement under the short names some callers use.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class adx extends SqlStatement {
  public adx(SQLiteDatabase db, String sql) {
    super(db, sql);
  }

  /** bindLong */
  public final void e(int index, long value) {
    bindLong(index, value);
  }

  /** close */
  public final void h() {
    close();
  }

  /** step */
  public final boolean k() {
    return step();
  }
}
