// Stand-in for the shrunk Room runtime's EntityInsertAdapter: binds an entity to its INSERT and runs it.
package unnamed;

public abstract class RoomInsertAdapter {
  public abstract String getSql();

  public abstract void bind(SqlStatement statement, Object entity);

  /** Inserts each entity on the connection, one statement per row. */
  public final void insert(avp connection, Iterable entities) {
    for (Object entity : entities) {
      adx row = connection.n(getSql());
      try {
        bind(row, entity);
        row.k();
      } finally {
        row.h();
      }
    }
  }
}
