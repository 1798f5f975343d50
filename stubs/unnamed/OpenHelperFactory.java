// Stand-in for the shrunk Room runtime's RoomOpenDelegate: the schema version and identity hash of
// a database, and the steps Room runs when it creates, migrates and opens the file.
package unnamed;

public abstract class OpenHelperFactory {
  public final int version;
  public final String identityHash;
  public final String legacyIdentityHash;

  public OpenHelperFactory(int version, String identityHash, String legacyIdentityHash) {
    this.version = version;
    this.identityHash = identityHash;
    this.legacyIdentityHash = legacyIdentityHash;
  }

  /** onCreate */
  public abstract void a();

  /** onPostMigrate */
  public abstract void b();

  /** onValidateSchema */
  public abstract fdx c(avp connection);

  /** createAllTables */
  public abstract void d(avp connection);

  /** dropAllTables */
  public abstract void e(avp connection);

  /** onOpen */
  public abstract void f(avp connection);

  /** onPreMigrate */
  public abstract void g(avp connection);
}
