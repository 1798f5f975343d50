// Stand-in for the shrunk Room runtime's RoomOpenDelegate under the name the app's callback extends.
package unnamed;

public abstract class abz extends OpenHelperFactory {
  public abz(int version, String identityHash, String legacyIdentityHash) {
    super(version, identityHash, legacyIdentityHash);
  }
}
