package unnamed;

import android.os.Bundle;
import com.google.android.apps.privacy.wildlife.settings.settingsui.AllowPermissionActivity;

/** Injecting base of AllowPermissionActivity: fills its fields from the app graph before onCreate. */
public abstract class BaseSettingsActivity extends FragmentActivity {
    private boolean injected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!injected) {
            injected = true;
            AppComponent app = AppComponent.from(getApplicationContext());
            AllowPermissionActivity activity = (AllowPermissionActivity) this;
            activity.metricsLogger = (MetricsLogger) app.metricsLoggerProvider.get();
            activity.settingsStore = (VpnSettingsStore) app.vpnSettingsStoreProvider.get();
        }
        super.onCreate(savedInstanceState);
    }
}
