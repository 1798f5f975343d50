/*
 * Gives the flags screen its FlagsEditor in onCreate, after the platform's onCreate has run.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import com.google.android.apps.privacy.wildlife.settings.settingsui.compose.FlagsSettingsComposeActivity;

/** Base of the flags screen: hands it its FlagsEditor before the screen is built. */
public abstract class FlagsSettingsActivityBase extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only a FlagsSettingsComposeActivity may extend this; any other subclass fails here with a
    // ClassCastException.
    FlagsSettingsComposeActivity activity = (FlagsSettingsComposeActivity) this;
    if (activity.flagsEditor == null) {
      // Three flags kept in the private "wildlife_flags" preferences; only vpn_enabled defaults to
      // true.
      activity.flagsEditor = new FlagsEditor(getSharedPreferences("wildlife_flags", MODE_PRIVATE),
          new FlagDefinition("vpn_enabled", getString(R.string.flag_vpn_enabled), true),
          new FlagDefinition("notifications_enabled", getString(R.string.flag_notifications_enabled), false),
          new FlagDefinition("auto_connect", getString(R.string.flag_auto_connect), false));
    }
  }
}
