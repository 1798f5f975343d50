/*
 * Runs the main VPN settings screen. On creation it logs where the launch intent came from, builds
 * the shared VpnSettingsViewModel and observes its status LiveData. It then either launches
 * onboarding or refreshes the UI and attaches the service health banner. The view model's settings
 * listener and network callback are registered only between onStart and onStop, while the service
 * health listener spans onCreate to onDestroy. The public injected fields are used from onCreate
 * onward, so they must be populated by then. onVpnConnectionChanged logs metrics for a switch
 * change and then connects or pauses through the view model.
 */
package com.google.android.apps.privacy.wildlife.settings.settingsui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.privacy.wildlife.settings.settingsui.compose.FlagsSettingsComposeActivity;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;

import java.util.Objects;

import unnamed.ActivityObserver;
import unnamed.ActivityResultHandler;
import unnamed.ActivityResultLauncher;
import unnamed.ActivityServiceHealthListener;
import unnamed.BannerController;
import unnamed.BaseMainSettingsActivity;
import unnamed.ConsentManager;
import unnamed.DauLogger;
import unnamed.EligibilityChecker;
import unnamed.EventObserver;
import unnamed.FeatureFlags;
import unnamed.Flags;
import unnamed.Fragment;
import unnamed.Futures;
import unnamed.GoogleLogger;
import unnamed.LogResultCallback;
import unnamed.LoggingApi;
import unnamed.MetricsLogger;
import unnamed.Permissions;
import unnamed.Preconditions;
import unnamed.ServiceHealthListener;
import unnamed.ServiceHealthTracker;
import unnamed.SimpleResultCallback;
import unnamed.StartActivityForResult;
import unnamed.TileInteraction;
import unnamed.UserEventTracker;
import unnamed.ViewModelFactory;
import unnamed.ViewModelFutureCallback;
import unnamed.ViewModelProvider;
import unnamed.VpnPreferences;
import unnamed.VpnSession;
import unnamed.VpnSettings;
import unnamed.VpnSettingsViewModel;
import unnamed.VpnToggleAction;
import unnamed.WildlifeCobaltEventLoggerImpl;

/**
 * The main activity for showing VPN connection setting and service health information.
 */
public final class MainSettingsActivity extends BaseMainSettingsActivity {

  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/privacy/wildlife/settings/settingsui/MainSettingsActivity");
  public WildlifeCobaltEventLoggerImpl cobaltEventLogger;
  public VpnSettings vpnSettings;
  public ConsentManager consentManager;
  public MetricsLogger metricsLogger;
  public ServiceHealthTracker serviceHealthTracker;
  public ViewModelFactory viewModelFactory;
  public UserEventTracker userEventTracker;
  public Flags flags;
  public EligibilityChecker eligibilityChecker;
  public BannerController bannerController;
  public FeatureFlags featureFlags;
  public VpnPreferences vpnPreferences;
  public VpnSession vpnManager;
  public DauLogger settingsLogger;
  /**
   * Created in onCreate; onStart, onStop, refreshUi and onVpnConnectionChanged all dereference it,
   * so they rely on onCreate having run first.
   */
  public VpnSettingsViewModel viewModel;
  /**
   * One instance per activity; this same reference is added to serviceHealthTracker in onCreate
   * and removed in onDestroy, so the add and remove match.
   */
  private final ServiceHealthListener serviceHealthMonitor;
  /**
   * All four launchers are registered once, while the activity object is constructed. Only
   * onboardingLauncher is launched inside this class, from showOnboardingIfNeeded.
   */
  public final ActivityResultLauncher networkBypassLauncher;
  private final ActivityResultLauncher onboardingLauncher;
  public final ActivityResultLauncher appBypassLauncher;
  public final ActivityResultLauncher vpnLockdownLauncher;

  public MainSettingsActivity() {
    this.serviceHealthMonitor = new ActivityServiceHealthListener(this, 1);
    networkBypassLauncher = registerForActivityResult(new StartActivityForResult(), new ActivityResultHandler(this, 2));
    onboardingLauncher = registerForActivityResult(new StartActivityForResult(), new ActivityResultHandler(this, 3));
    appBypassLauncher = registerForActivityResult(new StartActivityForResult(), new ActivityResultHandler(this, 4));
    vpnLockdownLauncher = registerForActivityResult(new StartActivityForResult(), new SimpleResultCallback(0));
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Log the deeplink source if the intent has an action.
    Intent intent = getIntent();
    // action stays null when there is no intent. TextUtils.isEmpty treats null and "" alike, so an
    // intent without an action logs no deeplink source at all.
    String action = intent == null ? null : intent.getAction();
    if (intent == null) {
        ((LoggingApi) ((LoggingApi) logger
                .b())
                .withInjectedLogSite("com/google/android/apps/privacy/wildlife/settings/settingsui/MainSettingsActivity", "logDeeplinkSourcesEvent",
                        269, "MainSettingsActivity.java")).log("logDeeplinkSourcesEvent() intent is null.");
    } else {
        if (!TextUtils.isEmpty(action)) {
            switch (action) {
                // The platform sends this action when a quick settings tile's preferences are
                // opened, so this path also records a long-press tile interaction.
                case "android.service.quicksettings.action.QS_TILE_PREFERENCES":
                    metricsLogger.logDeeplinkSource(3);
                    cobaltEventLogger.logQsTilePreferencesOpened();
                    cobaltEventLogger.logTileInteraction(TileInteraction.LONG_PRESS);
                    break;
                case "android.intent.action.MAIN":
                    metricsLogger.logDeeplinkSource(2);
                    break;
                case "com.android.settings.action.wildlife":
                    // The same settings action is logged with two different source codes,
                    // depending on whether the intent names an explicit package.
                    if (!TextUtils.isEmpty(intent.getPackage())) {
                        metricsLogger.logDeeplinkSource(4);
                    } else {
                        metricsLogger.logDeeplinkSource(5);
                    }
                    break;
                // The Wi-Fi nudge is logged as a user event and a nudge event instead of a
                // deeplink source; showOnboardingIfNeeded also forwards this action to onboarding.
                case "com.google.android.apps.privacy.wildlife.SETUP_VPN_OPEN_WIFI_NUDGE":
                    userEventTracker.logEvent(208576);
                    cobaltEventLogger.logNudgeEvent(27);
                    break;
                default:
                    metricsLogger.logDeeplinkSource(1);
                    break;
            }
        }
    }

    // Initialize the view model and init its LiveData objects.
    VpnSettingsViewModel createdModel = (VpnSettingsViewModel) new ViewModelProvider(
            this,
            viewModelFactory).get(VpnSettingsViewModel.class);
    viewModel = createdModel;
    Preconditions.Y(createdModel != null);
    VpnSettingsViewModel model = this.viewModel;
    // With eager status on, the current connection state is read synchronously from the settings
    // and pushed into the model. Otherwise the model is only asked to request it.
    if (flags.isEagerStatusEnabled()) {
      model.updateVpnStatus(model.settings.getConnectionState());
    } else {
      model.requestVpnStatus();
    }
    this.viewModel.wifiStatus.observe(this, new ActivityObserver(this, 1));
    this.viewModel.connectionStatus.observe(this, new ActivityObserver(this, 0));
    this.viewModel.alwaysOnVpnInfo.observe(this, new ActivityObserver(this, 2));
    this.viewModel.vpnSettingsStatus.observe(this, new EventObserver());

    // The layout must be set before showOnboardingIfNeeded, which may look up the fragment
    // container and the service health banner view.
    setContentView(R.layout.main_settings_activity);
    // On a first launch bundle is null, so isFromSavedState is false. After a configuration change
    // onSaveInstanceState has stored true, so onboarding is not launched again.
    boolean showOnboardingSucceed = showOnboardingIfNeeded(bundle != null ? bundle.getBoolean("key_main_settings_configuration_changed", false) : false);

    // Example: on a first launch with onboarding not needed, bundle is null and
    // showOnboardingSucceed is false, so the screen-opened event is logged. If onboarding was
    // launched instead, nothing is logged here.
    if (bundle == null && !showOnboardingSucceed) {
        // Log the main settings screen opening, but not when recreated after a configuration change.
        WildlifeCobaltEventLoggerImpl eventLogger = cobaltEventLogger;
        ((LoggingApi) ((LoggingApi) WildlifeCobaltEventLoggerImpl.logger
                .b())
                .withInjectedLogSite("com/google/android/apps/privacy/wildlife/cobalt/impl/WildlifeCobaltEventLoggerImpl",
                        "logMainSettingScreenOpened", 633, "WildlifeCobaltEventLoggerImpl.java"))
                .log("Main setting screen opened");
        // The event carries a fixed leading value plus the status dimension read at this moment,
        // and a LogResultCallback is attached to the logging result.
        eventLogger.cobaltLogger.logEvent(35, new int[] {1, eventLogger.statusProvider.getStatusDimension()})
                .addCallback(new LogResultCallback(1));
    }
    // Health is checked first; serviceHealthMonitor then stays registered until onDestroy removes
    // it.
    serviceHealthTracker.checkHealth();
    serviceHealthTracker.addListener(serviceHealthMonitor);
    userEventTracker.logSettingsOpened();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.main_settings_menu, menu);
    // The flags entry is inflated from the menu resource but hidden, so it is not visible after
    // creation.
    menu.findItem(R.id.menu_flags).setVisible(false);
    return true;
  }

  @Override
  public void onDestroy() {
    // Removes the listener added in onCreate before the base teardown, so the tracker no longer
    // holds a listener built around this activity.
    serviceHealthTracker.removeListener(serviceHealthMonitor);
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.menu_licenses) {
      startActivity(new Intent(this, LicenseMenuActivity.class));
      return true;
    }
    if (item.getItemId() == R.id.menu_flags) {
      startActivity(new Intent(this, FlagsSettingsComposeActivity.class));
      return true;
    }
    // Ids not handled here go to the base implementation.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    // super runs first. The flag written afterwards gives the next onCreate a non-null bundle
    // holding true, which suppresses both the screen-opened log and a repeat onboarding launch.
    super.onSaveInstanceState(bundle);

    // Indicate the config change to the next following onCreate.
    bundle.putBoolean("key_main_settings_configuration_changed", true);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs on every start, including a return from another screen, so the fragment's connection
    // preference and the model are refreshed each time the screen becomes visible.
    refreshUi();
    // Start listening to network change when the activity goes into active state.
    VpnSettingsViewModel model = this.viewModel;
    // Each registration here is undone in onStop, so the listener and network callback are
    // attached only while the activity is started.
    model.settings.addListener(model.networkChangeListener);
    model.connectivityManager.registerDefaultNetworkCallback(model.networkCallback);
    VpnSettingsViewModel refreshedModel = this.viewModel;
    // Once the listeners are attached, the status is pushed once from the current connection
    // state, so changes made while stopped are shown.
    refreshedModel.updateVpnStatus(refreshedModel.settings.getConnectionState());
  }

  @Override
  public void onStop() {
    // Stop listening to network change when the activity is no longer active.
    VpnSettingsViewModel model = this.viewModel;
    // Unregisters exactly what onStart registered, before the base onStop runs.
    model.settings.removeListener(model.networkChangeListener);
    model.connectivityManager.unregisterNetworkCallback(model.networkCallback);
    super.onStop();
  }

  /**
   * Returns null when the container holds no fragment or a fragment of another type; refreshUi and
   * updateMainSettingsUi both check for null.
   */
  public MainSettingFragment findMainFragment() {
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_settings_fragment_container);
    return fragment instanceof MainSettingFragment ? (MainSettingFragment) fragment : null;
  }

  public void refreshUi() {
    consentManager.isGranted(Permissions.EXTENDED);
    MainSettingFragment mainFragment = findMainFragment();
    // The fragment may not be attached yet, so its preference is refreshed only when present; the
    // model is refreshed either way.
    if (mainFragment != null) {
        Preconditions.Y(mainFragment.vpnConnectionPreference != null);
        mainFragment.vpnConnectionPreference.refresh();
    }
    viewModel.refresh();
  }

  public void onVpnConnectionChanged(boolean connected) {
      cobaltEventLogger.logVpnToggle(connected ? VpnToggleAction.RESUME : VpnToggleAction.PAUSE);
      // Log the VMSP VPN connectivity DAU metric with the current status.
      WildlifeCobaltEventLoggerImpl eventLogger = cobaltEventLogger;
      ((LoggingApi) ((LoggingApi) WildlifeCobaltEventLoggerImpl.logger
              .b())
              .withInjectedLogSite("com/google/android/apps/privacy/wildlife/cobalt/impl/WildlifeCobaltEventLoggerImpl",
                      "logVmspVpnConnectivityDauMetric", 583, "WildlifeCobaltEventLoggerImpl.java"))
              .log("VMSP VPN connectivity DAU metric logged");
      // The status dimension is read before connect or pause is requested, so it reflects the
      // state prior to the switch change.
      eventLogger.cobaltLogger.logEvent(29, new int[] {eventLogger.statusProvider.getStatusDimension()})
              .addCallback(new LogResultCallback(1));
      MetricsLogger switchLogger;
      // connected true logs RESUME and switch code 4, then connects directly. false logs PAUSE and
      // code 5, then requests a pause.
      if (connected) {
          switchLogger = metricsLogger;
          switchLogger.logVpnSwitchChange(4);
          VpnSettingsViewModel model = this.viewModel;
          model.settings.connect();
      } else {
          switchLogger = metricsLogger;
          switchLogger.logVpnSwitchChange(5);
          VpnSettingsViewModel model = this.viewModel;
          // pauseVpn returns a future; its result is handled by ViewModelFutureCallback on the
          // model's executor.
          Futures.addCallback(model.pauseVpn(), new ViewModelFutureCallback(model, 5), model.executor);
      }
  }

  public void updateMainSettingsUi(int id, boolean vpnConnectionState, boolean switchEnabled) {
      MainSettingFragment mainFragment = findMainFragment();
      if (mainFragment == null) {
          ((LoggingApi) ((LoggingApi) logger
                  .b())
                  .withInjectedLogSite("com/google/android/apps/privacy/wildlife/settings/settingsui/MainSettingsActivity", "updateMainSettingsUi",
                          484, "MainSettingsActivity.java")).log("updateMainSettingsUI() MainSettingFragment is null.");
          return;
      }
      // canConnect holds only when the switch is enabled and the VPN is not connected. Example:
      // switchEnabled true and vpnConnectionState false give true; true and true give false.
      boolean canConnect = false;
      if (switchEnabled && !vpnConnectionState) {
          canConnect = true;
      }
      // id 0 updates preference states, id 2 applies the VPN state, and any other id returns
      // without changes.
      if (id != 0) {
          if (id != 2) {
              return;
          }
          mainFragment.applyVpnState(canConnect, vpnConnectionState);
          return;
      }
      mainFragment.updatePreferenceStates(canConnect, vpnConnectionState);
  }

  public boolean showOnboardingIfNeeded(boolean isFromSavedState) {
    // && binds tighter than ||, so onboarding is needed when onboarding is incomplete, or health
    // is bad, or the user is both ineligible and not set up. Example: completed, healthy,
    // ineligible but set up gives false, so the else branch runs.
    if (!vpnSettings.isOnboardingCompleted() || !serviceHealthTracker.isHealthy()
            || !eligibilityChecker.isEligible() && !userEventTracker.isSetupComplete()) {
        Intent intent = new Intent(this, OnboardActivity.class);
        // Forward the VPN nudge action to the onboarding activity.
        if (getIntent() != null
                && Objects.equals(getIntent().getAction(), "com.google.android.apps.privacy.wildlife"
                        + ".SETUP_VPN_OPEN_WIFI_NUDGE")) {
            intent.setAction(getIntent().getAction());
        }

        // Onboarding is not launched when restoring from saved state or while finishing. That path
        // returns false without refreshing the UI or attaching the banner.
        if (!isFromSavedState && !isFinishing()) {
            onboardingLauncher.launch(intent);
            return true;
        }
    } else {
        // Onboarding is not needed, so the screen is refreshed and the banner is bound to its
        // view.
        refreshUi();
        bannerController.attach(findViewById(R.id.service_health_banner));
        return false;
    }
    return false;
  }
}
