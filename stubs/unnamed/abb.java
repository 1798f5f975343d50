// Stand-in for the shrunk Room runtime's EntityInsertAdapter under the short names some adapters use.
package unnamed;

public abstract class abb extends RoomInsertAdapter {
  /** createQuery */
  public abstract String a();

  /** bind */
  public abstract void b(adx statement, Object entity);

  @Override
  public final String getSql() {
    return a();
  }

  @Override
  public final void bind(SqlStatement statement, Object entity) {
    b((adx) statement, entity);
  }
}
