package unnamed;

import android.os.Bundle;

import com.google.android.apps.privacy.wildlife.settings.settingsui.NetworkBypassActivity;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Collections;

/** Base of the network bypass screen: injects it from the app graph before its onCreate. */
public abstract class BaseNetworkBypassActivity extends FragmentActivity {
    private boolean injected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!injected) {
            injected = true;
            AppComponent app = AppComponent.from(this);
            NetworkBypassActivity activity = (NetworkBypassActivity) this;
            activity.metricsLogger = (MetricsLogger) app.metricsLoggerProvider.get();
            activity.vpnSettings = new VpnSettings(this, (SettingsStore) app.settingsStoreProvider.get(), (VpnSession) app.vpnSessionProvider.get());
            activity.viewModelFactory = new ViewModelProviderFactory(
                    Collections.singletonMap(VpnSettingsViewModel.class, (fsv) app.viewModelProvider::get));
            activity.flags = (Flags) app.flagsProvider.get();
            activity.consentManager = new ConsentManager(this);
            activity.eventLogger = activity.metricsLogger;
            activity.bypassSettings = activity.vpnSettings;
        }
        super.onCreate(savedInstanceState);
    }

    /** The screen's app bar. */
    public final AppBarLayout getAppBarLayout() {
        return (AppBarLayout) findViewById(R.id.app_bar);
    }
}
