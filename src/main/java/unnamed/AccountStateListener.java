// Told when the device accounts have been loaded.
package unnamed;

public interface AccountStateListener {
  void onAccountsInitialized();
}
