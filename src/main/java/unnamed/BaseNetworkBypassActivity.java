/*
 * Fills the network bypass activity's fields from the app graph and finds its app bar by id.
 */
package unnamed;

import com.google.android.apps.privacy.wildlife.settings.settingsui.NetworkBypassActivity;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Collections;

/** Base of the network bypass screen: injects it from the app graph before its onCreate. */
public abstract class BaseNetworkBypassActivity extends InjectingActivity {
    @Override
    void injectFrom(AppComponent app) {
        NetworkBypassActivity activity = (NetworkBypassActivity) this;
        activity.metricsLogger = (MetricsLogger) app.metricsLoggerProvider.get();
        activity.vpnSettings = new VpnSettings(this, (SettingsStore) app.settingsStoreProvider.get(), (VpnSession) app.vpnSessionProvider.get());
        activity.viewModelFactory = new ViewModelProviderFactory(
                Collections.singletonMap(VpnSettingsViewModel.class, (fsv) app.viewModelProvider::get));
        activity.flags = (Flags) app.flagsProvider.get();
        activity.consentManager = new ConsentManager(this);
        // One metrics logger serves as both metricsLogger and eventLogger, and one VpnSettings as
        // both vpnSettings and bypassSettings, so these two lines must follow the ones that set
        // those fields.
        activity.eventLogger = activity.metricsLogger;
        activity.bypassSettings = activity.vpnSettings;
    }

    /** The screen's app bar. */
    public final AppBarLayout getAppBarLayout() {
        // Null if the current layout has no view with that id.
        return (AppBarLayout) findViewById(R.id.app_bar);
    }
}
