// Stand-in for the shrunk Room runtime: runs a DAO action on the database and returns its future.
package unnamed;

public final class StatusQuery {
  public static AsyncResult query(Object database, boolean readOnly, boolean inTransaction, Object action) {
    return Futures.from(DatabaseCalls.execute(database, readOnly, inTransaction, action));
  }
}
