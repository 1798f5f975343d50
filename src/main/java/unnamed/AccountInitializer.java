// Holds what the app needs to set up its account state at start.
package unnamed;

import android.content.Context;

public final class AccountInitializer {
  public final Context context;
  public final AccountController accountController;
  public final AccountManager2 executor;
  public final SettingsStore settingsStore;
  public final ConfigProvider config;

  public AccountInitializer(Context context, AccountController accountController, AccountManager2 executor,
      SettingsStore settingsStore, ConfigProvider config) {
    this.context = context;
    this.accountController = accountController;
    this.executor = executor;
    this.settingsStore = settingsStore;
    this.config = config;
  }
}
