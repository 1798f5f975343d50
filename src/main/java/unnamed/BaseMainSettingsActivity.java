/*
 * Gives the main settings activity and its fragment their collaborators: injectFrom fills the
 * activity's fields, and inject fills the fragment's. inject partly copies fields the activity
 * already holds, such as metricsLogger, so it depends on injectFrom having run first.
 * setContentView adds the main settings fragment to its container, and onCreatePanelMenu lets
 * settings fragments add menu items.
 */
package unnamed;

import android.view.Menu;

import com.google.android.apps.privacy.wildlife.settings.settingsui.MainSettingFragment;
import com.google.android.apps.privacy.wildlife.settings.settingsui.MainSettingsActivity;

import java.util.Collections;

/**
 * Base of the main settings screen: injects the activity from the app graph before its onCreate,
 * hosts MainSettingFragment in the layout's container and lets it add to the options menu.
 */
public abstract class BaseMainSettingsActivity extends InjectingActivity {
    private static final int FRAGMENT_CONTAINER = R.id.main_settings_fragment_container;

    @Override
    void injectFrom(AppComponent app) {
        // A subclass other than MainSettingsActivity fails here with a ClassCastException.
        MainSettingsActivity activity = (MainSettingsActivity) this;
        SettingsStore store = (SettingsStore) app.settingsStoreProvider.get();
        activity.vpnSettings = new VpnSettings(this, store, (VpnSession) app.vpnSessionProvider.get());
        activity.cobaltEventLogger = new WildlifeCobaltEventLoggerImpl(new CobaltLogger(), activity.vpnSettings);
        activity.consentManager = new ConsentManager(this);
        activity.metricsLogger = (MetricsLogger) app.metricsLoggerProvider.get();
        activity.serviceHealthTracker = new ServiceHealthTracker(this);
        activity.viewModelFactory = new ViewModelProviderFactory(
                Collections.singletonMap(VpnSettingsViewModel.class, (fsv) app.viewModelProvider::get));
        activity.userEventTracker = new UserEventTracker(store);
        activity.flags = (Flags) app.flagsProvider.get();
        activity.eligibilityChecker = new EligibilityChecker(store);
        // The banner controller uses the health tracker made just above, so it must be built after
        // it.
        activity.bannerController = new BannerController(activity.serviceHealthTracker);
        activity.featureFlags = (FeatureFlags) app.featureFlagsProvider.get();
        activity.vpnPreferences = new VpnPreferences(app.prefsProvider.getPreferences());
        activity.vpnManager = (VpnSession) app.vpnSessionProvider.get();
        activity.settingsLogger = (DauLogger) app.secondDauLoggerProvider.get();
    }

    /** Fills the main settings fragment's fields from this activity and the app graph. */
    public final void inject(MainSettingFragment fragment) {
        AppComponent app = AppComponent.from(this);
        MainSettingsActivity activity = (MainSettingsActivity) this;
        fragment.metricsLogger = activity.metricsLogger;
        fragment.connectionSettings = (VpnSettingsStore) app.vpnSettingsStoreProvider.get();
        // The fragment's settings store and its connection settings are the same object.
        fragment.settingsStore = fragment.connectionSettings;
        fragment.eventLogger = (EventLogger) app.eventLoggerProvider.get();
        fragment.settingsHelper = new SettingsHelper();
        fragment.featureFlags = (FeatureFlags) app.featureFlagsProvider.get();
        fragment.permissionChecker = new PermissionHelper(this);
        fragment.vpnController = (VpnController) app.vpnControllerProvider.get();
        fragment.accountMenu = (AccountStateManager) app.accountStateManagerProvider.get();
    }

    /** The main layout's container gets the main settings fragment unless one was restored. */
    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // The fragment is added only when the layout has the container and no fragment is in it
        // yet, so a recreated activity keeps its restored fragment instead of gaining a second
        // one; commitNow makes it present before this method returns.
        if (findViewById(FRAGMENT_CONTAINER) != null
                && getSupportFragmentManager().findFragmentById(FRAGMENT_CONTAINER) == null) {
            getSupportFragmentManager().beginTransaction().add(FRAGMENT_CONTAINER, new MainSettingFragment()).commitNow();
        }
    }

    /** Fragments that have a menu add their items after the activity's own. */
    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        // The result starts as the activity's own answer and turns true when any fragment with a
        // menu adds items, so the panel shows even if the activity itself has none.
        boolean show = super.onCreatePanelMenu(featureId, menu);
        if (featureId == android.view.Window.FEATURE_OPTIONS_PANEL) {
            for (Object fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BaseSettingsFragment && ((BaseSettingsFragment) fragment).hasMenu) {
                    ((BaseSettingsFragment) fragment).onCreateOptionsMenu(menu, getMenuInflater());
                    show = true;
                }
            }
        }
        return show;
    }
}
