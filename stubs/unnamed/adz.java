// Stand-in for the shrunk Room runtime's SupportSQLiteDatabase, as the migrations use it, on the framework's SQLiteDatabase.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class adz {
  public final SQLiteDatabase db;

  public adz(SQLiteDatabase db) {
    this.db = db;
  }

  /** beginTransaction */
  public final void d() {
    db.beginTransaction();
  }

  /** endTransaction */
  public final void f() {
    db.endTransaction();
  }

  /** execSQL */
  public final void g(String sql) {
    db.execSQL(sql);
  }

  /** setTransactionSuccessful */
  public final void h() {
    db.setTransactionSuccessful();
  }
}
