// Stand-in for the shrunk one-argument function type, as the Room runtime runs it on a connection.
package unnamed;

public interface fwk extends DatabaseAction {
  Object a(Object connection);

  @Override
  default Object run(Object connection) {
    return a(connection);
  }
}
