// Feature switches of the settings screens and the receivers, read from the app's flags.
package unnamed;

import android.content.Context;

public final class FeatureFlags {
  /**
   * These are the defaults for a flag that has no value: client sync and the app bypass list are
   * on, and the new settings UI is off.
   */
  public static final FlagValue CLIENT_SYNC = new FlagValue("enable_client_sync", Boolean.TRUE);
  public static final FlagValue NEW_SETTINGS_UI = new FlagValue("enable_new_settings_ui", Boolean.FALSE);
  public static final FlagValue APP_BYPASS_LIST = new FlagValue("enable_app_bypass_list", Boolean.TRUE);
  private final Context context;

  public FeatureFlags(Context context) {
    this.context = context;
  }

  public boolean isClientSyncEnabled() {
    // Each call reads the flag again through the stored context, so a changed value shows on the
    // next call instead of being cached here.
    return (Boolean) CLIENT_SYNC.get(context);
  }

  public boolean isAppBypassListEnabled() {
    return (Boolean) APP_BYPASS_LIST.get(context);
  }

  public boolean isNewSettingsUiEnabled() {
    return (Boolean) NEW_SETTINGS_UI.get(context);
  }
}
