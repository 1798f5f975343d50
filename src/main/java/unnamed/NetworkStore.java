// The database that holds the app's network entities.
package unnamed;

public final class NetworkStore {
  public final Object database;

  public NetworkStore(Object database) {
    this.database = database;
  }
}
