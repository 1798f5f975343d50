package unnamed;

import com.google.android.apps.privacy.wildlife.settings.settingsui.AllowPermissionActivity;

/** Injecting base of AllowPermissionActivity: fills its fields from the app graph before onCreate. */
public abstract class BaseSettingsActivity extends InjectingActivity {
    @Override
    void injectFrom(AppComponent app) {
        AllowPermissionActivity activity = (AllowPermissionActivity) this;
        activity.metricsLogger = (MetricsLogger) app.metricsLoggerProvider.get();
        activity.settingsStore = (VpnSettingsStore) app.vpnSettingsStoreProvider.get();
    }
}
