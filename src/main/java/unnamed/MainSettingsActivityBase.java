package unnamed;

import android.app.Activity;
import android.os.Bundle;
import com.google.android.apps.privacy.wildlife.settings.settingsui.compose.MainSettingsComposeActivity;

/** Base of the Compose main settings screen: hands it its Navigator and the app's SettingsStore. */
public abstract class MainSettingsActivityBase extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MainSettingsComposeActivity activity = (MainSettingsComposeActivity) this;
    if (activity.navigator == null) {
      activity.navigator = new Navigator();
    }
    if (activity.settingsStore == null) {
      activity.settingsStore = (SettingsStore) AppComponent.from(this).settingsStoreProvider.get();
    }
  }
}
