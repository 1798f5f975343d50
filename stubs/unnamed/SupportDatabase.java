// Stand-in for the shrunk Room runtime's SupportSQLiteDatabase, as the migrations use it, on the framework's SQLiteDatabase.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class SupportDatabase {
  public final SQLiteDatabase db;

  public SupportDatabase(SQLiteDatabase db) {
    this.db = db;
  }

  public final void beginTransaction() {
    db.beginTransaction();
  }

  public final void endTransaction() {
    db.endTransaction();
  }

  public final void execSQL(String sql) {
    db.execSQL(sql);
  }

  public final void setTransactionSuccessful() {
    db.setTransactionSuccessful();
  }
}
