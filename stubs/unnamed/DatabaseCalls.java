// Stand-in for the shrunk Room runtime: runs DAO work on the database's executor.
package unnamed;

import java.util.concurrent.Callable;
import java.util.function.Function;

public final class DatabaseCalls {
  private DatabaseCalls() {}

  /**
   * Runs work on db's executor and completes the returned future with its result. work is a
   * Function of the open connection (avp) or a Callable; with inTransaction it runs in one
   * transaction that is committed only if it returns normally.
   */
  public static ListenableFuture execute(Object db, boolean readOnly, boolean inTransaction, Object work) {
    aby database = (aby) db;
    ResultFuture out = new ResultFuture();
    database.executor.execute(() -> {
      try {
        avp connection = database.connection();
        if (inTransaction) {
          connection.db.beginTransaction();
        }
        try {
          Object result = work instanceof Function
              ? ((Function) work).apply(connection)
              : ((Callable) work).call();
          if (inTransaction) {
            connection.db.setTransactionSuccessful();
          }
          out.set(result);
        } finally {
          if (inTransaction) {
            connection.db.endTransaction();
          }
        }
      } catch (Throwable t) {
        out.setException(t);
      }
    });
    return out;
  }
}
