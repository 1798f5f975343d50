/*
 * Main VPN settings screen. onCreatePreferences inflates the preference XML, looks up each
 * preference by its key resource, and wires this fragment and LambdaCallback objects into them;
 * later methods depend on those fields being set. Turning the VPN on goes through
 * updateVpnConnections, an asynchronous always-on VPN query whose ConnectionsCallback runs on the
 * view model's executor. Turning it off calls applyVpnState directly, which persists the state,
 * updates the view model and preferences, and sets the VPN manager client flag. The host must be
 * MainSettingsActivity, since several methods cast requireActivity() to it and use its launchers
 * and view model.
 */
package com.google.android.apps.privacy.wildlife.settings.settingsui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.UserManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.android.settingslib.widget.FooterPreference;
import com.android.settingslib.widget.MainSwitchPreference;
import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;

import unnamed.AccountStateManager;
import unnamed.AppLogger;
import unnamed.BaseSettingsFragment;
import unnamed.Checks;
import unnamed.ClickListenerLambda;
import unnamed.ConnectionsCallback;
import unnamed.DefaultPreferenceAdapter;
import unnamed.EventLogger;
import unnamed.FeatureFlags;
import unnamed.FutureUtils;
import unnamed.ItemAdapter;
import unnamed.LambdaCallback;
import unnamed.LogApi;
import unnamed.MetricsLogger;
import unnamed.NewUiPreferenceAdapter;
import unnamed.PermissionHelper;
import unnamed.PreferenceClickListener;
import unnamed.SettingsHelper;
import unnamed.SettingsItemDecoration;
import unnamed.ToolbarActivity;
import unnamed.UiSupport;
import unnamed.ViewModelCallback;
import unnamed.VpnClient;
import unnamed.VpnController;
import unnamed.VpnSettingsStore;
import unnamed.VpnSettingsViewModel;

public final class MainSettingFragment extends BaseSettingsFragment
        implements View.OnClickListener, PreferenceClickListener {

  public static final AppLogger logger =
      AppLogger.forClass("com/google/android/apps/privacy/wildlife/settings/settingsui/MainSettingFragment");
    /**
     * These preference fields stay null until onCreatePreferences looks them up.
     */
    public MainSwitchPreference mainSwitch;
    public VpnConnectionPreference vpnConnectionPreference;
    private PreferenceCategory vpnCategory;
    public Preference networkBypassPreference;
    public Preference appBypassPreference;
    private Preference permissionPreference;
    private SwitchPreferenceCompat broaderIpRegionPreference;
    private SwitchPreferenceCompat cauterizePreference;
    public MetricsLogger metricsLogger;
    /**
     * connectionSettings holds the VPN on/off flag, the excluded-app count and the
     * broader-IP-region and cauterize values. settingsStore holds per-client enabled flags such as
     * VPN_MANAGER.
     */
    public VpnSettingsStore connectionSettings;
    public VpnSettingsStore settingsStore;
    public EventLogger eventLogger;
    public SettingsHelper settingsHelper;
    public FeatureFlags featureFlags;
    public PermissionHelper permissionChecker;
    public VpnController vpnController;
    public AccountStateManager accountMenu;

  public MainSettingFragment() {}

  /**
   * True only when the feature flag is on and UiSupport accepts the context. The same test picks
   * the adapter, the divider and decoration, and the compact layout of the connection preference.
   */
  private final boolean useNewSettingsUi() {
    return featureFlags.isNewSettingsUiEnabled()
            && UiSupport.isSupported(getContext());
  }

  /**
   * Sets up the account disc action view, binds it to accountMenu and refreshes it, then starts a
   * connection query with attempt 0 for the stored VPN state.
   */
  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.main_settings_fragment_menu, menu);
    MenuItem item = menu.findItem(R.id.account_disc_menu_item);
    item.setActionView(R.layout.account_disc_action_view);
    SelectedAccountDisc disc =
            (SelectedAccountDisc) item.getActionView().findViewById(R.id.selected_account_disc);
    disc.c = new ClickListenerLambda(this, 8, null);
    accountMenu.bindAccountDisc(this, disc);
    accountMenu.refresh();
     updateVpnConnections(isVpnSettingOn(), 0);
  }

  /**
   * When no_config_vpn is set, the VPN manager client is marked disabled and the activity finishes
   * before any refresh. Otherwise, connections are re-queried, and the notifications row receives
   * text chosen by whether POST_NOTIFICATIONS is granted.
   */
  @Override
  public final void onResume() {
    super.onResume();
    UserManager userManager = requireActivity()
            .getSystemService(UserManager.class);
        if ((userManager != null)
            && (userManager.hasUserRestriction("no_config_vpn"))) {
      ((LogApi)
              ((LogApi) logger.atInfo())
                  .withSourceLocation("com/google/android/apps/privacy/wildlife/settings/settingsui/MainSettingFragment",
                          "applyVpnConfigRestrictionWhenNecessary",
                          309,
                          "MainSettingFragment.java"))
              .log("DISALLOW_CONFIG_VPN");
      settingsStore
          .setClientEnabled(VpnClient.VPN_MANAGER,
              false);
      requireActivity()
          .finish();
      return;
    }
    updateVpnConnections(isVpnSettingOn(), 0);

    permissionPreference.n((permissionChecker.hasPermission("android.permission.POST_NOTIFICATIONS"))
        ? getString(R.string.notifications_on)
        : getString(R.string.notifications_off));
  }

  /**
   * Keys are compared in order against the key resources, and only the first match acts. The four
   * navigation keys return true; the two switch keys save their value and fall through to return
   * false.
   */
  @Override
  public final boolean onPreferenceClick(Preference preference) {
    String key = preference.s;
    if (TextUtils.equals(key, getString(R.string.key_vpn_lockdown))) {
      // The cast throws ClassCastException if another activity hosts this fragment.
      MainSettingsActivity activity = (MainSettingsActivity) requireActivity();
      Intent intent = new Intent();
      intent.setAction("com.google.android.settings.action.VPN_LOCKDOWN");
      intent.setClassName("com.android.settings", "com.google.android.settings.vpn2.AdvancedVpnConfigActivity");
      activity.vpnLockdownLauncher.launch(intent);
      return true;
    } else if (TextUtils.equals(key, getString(R.string.key_network_bypass))) {
      metricsLogger.logClick(6);
      MainSettingsActivity activity = (MainSettingsActivity) requireActivity();
      Intent intent = new Intent(activity, NetworkBypassActivity.class);
      activity.networkBypassLauncher.launch(intent);
      return true;
    } else if (TextUtils.equals(key, getString(R.string.key_app_bypass))) {
      metricsLogger.logClick(7);
      MainSettingsActivity activity = (MainSettingsActivity) requireActivity();
      Intent intent = new Intent()
          .setAction("com.google.android.settings.action.LAUNCH_VPN_APP_EXCLUSION")
          .setClassName("com.android.settings", "com.google.android.settings.vpn2.AppBypassActivity")
          .putExtra("ignore_vpn_for_carrier_apps", activity.vpnSettings.isIgnoreVpnForCarrierApps());
      activity.appBypassLauncher.launch(intent);
      return true;
    } else if (TextUtils.equals(key, getString(R.string.key_notifications))) {
      Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
      intent.putExtra("android.provider.extra.APP_PACKAGE", requireActivity().getPackageName());
      startActivity(intent);
      return true;
    } else if (TextUtils.equals(key, getString(R.string.key_broader_ip_region))) {
      VpnSettingsStore connectionSettings = this.connectionSettings;
      // apply() updates the in-memory SharedPreferences at once and writes to disk later; the VPN
      // is then stopped and started again with the stored value already visible in memory.
      boolean checked = broaderIpRegionPreference.a;
      ((SharedPreferences) connectionSettings.preferences).edit().putBoolean("broader_ip_region", checked).apply();
      vpnController.stopVpn();
      vpnController.startVpn();
    } else if (TextUtils.equals(key, getString(R.string.key_cauterize))) {
      VpnSettingsStore connectionSettings = this.connectionSettings;
      boolean checked = cauterizePreference.a;
      ((SharedPreferences) connectionSettings.preferences).edit().putBoolean("cauterize_experiment", checked).apply();
      vpnController.stopVpn();
      vpnController.startVpn();
    }

    return false;
  }

  /**
   * Persists isOn first, then works through the main fragment the activity finds; if there is
   * none, only the preference states and the client flag are updated.
   */
  final void applyVpnState(boolean isOn, boolean recomputePreferenceState) {
    connectionSettings.setVpnEnabled(isOn);
    MainSettingsActivity activity = (MainSettingsActivity) this.requireActivity();
    MainSettingFragment fragment = activity.findMainFragment();
    if (fragment != null) {
      // Off fetches the view model state with a ViewModelCallback. On requires the connection
      // preference to exist and skips refresh when it already reports connected. The network
      // monitor is enabled in both cases.
      if (!isOn) {
        // Vpn is turned off.
        VpnSettingsViewModel viewModel = activity.viewModel;
        FutureUtils.addCallback(viewModel.fetchState(),
          new ViewModelCallback(viewModel, 6),
          viewModel.executor);
      } else {
        Checks.checkState((fragment.vpnConnectionPreference != null));
        if (!fragment.vpnConnectionPreference.connected) {
          activity.viewModel.refresh();
        }
      }
      activity.viewModel.enableNetworkMonitor();
    }

    updatePreferenceStates(isOn, recomputePreferenceState);

    settingsStore.setClientEnabled(VpnClient.VPN_MANAGER, isOn);
    if (isOn) {
      vpnConnectionPreference.setBlocked(true);
    }
  }

  /**
   * With recomputeOkToConnectState true, the fixed values false, true and false are passed
   * whatever isOn is; otherwise isOn is passed to all three calls. The account menu is refreshed
   * in either case.
   */
  final void updatePreferenceStates(boolean isOn, boolean recomputeOkToConnectState) {
    mainSwitch.k(isOn);
    Preference vpnPreference = vpnConnectionPreference;
    if (recomputeOkToConnectState) {
      vpnPreference.I(false);
      vpnCategory.I(true);
      vpnCategory.D(false);
    } else {
      vpnPreference.I(isOn);
      vpnCategory.I(isOn);
      vpnCategory.D(isOn);
    }
    accountMenu.refresh();
  }

  /**
   * Zero or a negative count gives the none text, exactly 1 gives the singular text, and anything
   * larger uses the plural format; for example, 4 is formatted into app_bypass_summary_many.
   */
  public final void updateAppBypassSummary(int numberExcludedOfThirdPartyApps) {
    String appBypassSummary;
    if (numberExcludedOfThirdPartyApps <= 0) {
      appBypassSummary = getString(R.string.app_bypass_summary_none);
    } else if (numberExcludedOfThirdPartyApps == 1) {
      appBypassSummary = getString(R.string.app_bypass_summary_one);
    } else {
      appBypassSummary = getFormattedString(R.string.app_bypass_summary_many, Integer.valueOf(numberExcludedOfThirdPartyApps));
    }
    this.appBypassPreference.n(appBypassSummary);
  }

  /**
   * Starts an asynchronous always-on VPN query; ConnectionsCallback gets the attempt value and
   * isVpnOn and runs on viewModel.executor. The menu and resume paths pass 0, and turning the
   * switch on passes 2.
   */
  public final void updateVpnConnections(boolean isVpnOn, int attemptTime) {
    MainSettingsActivity activity = (MainSettingsActivity) requireActivity();
    Checks.checkState(true);
    VpnSettingsViewModel viewModel = activity.viewModel;
    FutureUtils.addCallback((viewModel.queryAlwaysOnVpn()),
      new ConnectionsCallback(viewModel, attemptTime, isVpnOn),
      viewModel.executor);
  }

  /**
   * Turning on defers to the query with attempt 2; turning off applies the state at once without
   * the fixed recompute values.
   */
  public final void onVpnToggled(boolean isOn) {
    permissionChecker.hasPermission("android.permission.CONTROL_VPN");
    if (isOn) {
      updateVpnConnections(true, 2);
    } else {
      applyVpnState(false, false);
    }
  }

  /**
   * Reads the stored flag, not the live connection state.
   */
  public final boolean isVpnSettingOn() {
    return this.connectionSettings.isVpnEnabled();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (useNewSettingsUi()) {
      setDivider(null);
      listView.addItemDecoration(new SettingsItemDecoration());
    }
  }

  /**
   * The theme is set before the XML is inflated. The two switches start from the values stored in
   * connectionSettings, and the app bypass summary starts from the stored excluded-app count.
   */
  @Override
  public final void onCreatePreferences() {
    requireActivity().setTheme(R.style.MainSettingsTheme);

    addPreferencesFromResource(R.xml.main_settings_preferences);
    if ((requireActivity() instanceof ToolbarActivity)) {
      ((ToolbarActivity) requireActivity())
          .getToolbar()
          .setVisibility(View.VISIBLE);
    }
    vpnCategory = ((PreferenceCategory) findPreference(getString(R.string.key_vpn_category)));

    this.networkBypassPreference = findPreference(this.getString(R.string.key_network_bypass));
    Checks.checkState((this.networkBypassPreference != null));
    this.networkBypassPreference.n = this;

    this.appBypassPreference = findPreference(this.getString(R.string.key_app_bypass));
    Checks.checkState((this.appBypassPreference != null));
    this.appBypassPreference.n = this;
    updateAppBypassSummary(connectionSettings.getExcludedAppCount());

    permissionPreference = findPreference(getString(R.string.key_notifications));
    Checks.checkState((permissionPreference != null));
    permissionPreference.n = this;
    permissionPreference.I(true);
    findPreference(getString(R.string.key_vpn_lockdown)).n = this;

    broaderIpRegionPreference = ((SwitchPreferenceCompat) findPreference(getString(R.string.key_broader_ip_region)));
    broaderIpRegionPreference.k(connectionSettings.isBroaderIpRegionEnabled());
    broaderIpRegionPreference.I(false);
    broaderIpRegionPreference.n = this;

    cauterizePreference = ((SwitchPreferenceCompat) findPreference(getString(R.string.key_cauterize)));
    cauterizePreference.k(connectionSettings.isCauterizeEnabled());
    cauterizePreference.I(false);
    cauterizePreference.n = this;

    mainSwitch = ((MainSwitchPreference) findPreference(getString(R.string.key_main_switch)));
    Checks.checkState((mainSwitch != null));
    mainSwitch.E = (new LambdaCallback(this));

    vpnConnectionPreference = ((VpnConnectionPreference) findPreference(getString(R.string.key_vpn_connection)));
    Checks.checkState((vpnConnectionPreference != null));
    vpnConnectionPreference.listeners.add(new LambdaCallback(this));
    vpnConnectionPreference.compactLayout = useNewSettingsUi();

    // hasMenu is set only once, and the host menu is invalidated only while the fragment is added
    // and not hidden, so the options menu with the account disc gets rebuilt.
    if (!hasMenu) {
      hasMenu = true;
      if ((isAdded())
          && (!isHidden())) {
        host.invalidateMenu();
      }
    }

    FooterPreference installedAppsFooter = ((FooterPreference) findPreference(getString(R.string.key_footer)));

    String privacyPolicyString =
        getString(R.string.learn_more);
    // Each footer field is written, and d() called, only when the new value differs from the
    // current one.
    if (!TextUtils.equals(installedAppsFooter.b, privacyPolicyString)) {
      installedAppsFooter.b = privacyPolicyString;
      installedAppsFooter.d();
    }
    if (installedAppsFooter.a != this) {
      installedAppsFooter.a = this;
      installedAppsFooter.d();
    }

    String footerText = getResources().getString(R.string.vpn_footer_text);
    String firstHeader = getResources().getString(R.string.vpn_footer_header_about);
    String secondHeader = getResources().getString(R.string.vpn_footer_header_device);
    SpannableString spannableString = new SpannableString(footerText);

    // Only the first occurrence of each header is bolded. For example, a 5-character header at
    // index 12 gets a span from 12 to 17, and a header absent from the text gets no span.
    // fontWeightAdjustment carries the user's font weight setting into the bold.
    if (footerText.contains(firstHeader)) {
      int index = footerText.indexOf(firstHeader);
      spannableString.setSpan(
          new StyleSpan(Typeface.BOLD,
              getResources().getConfiguration()
                  .fontWeightAdjustment),
          index,
          index + firstHeader.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    if (footerText.contains(secondHeader)) {
      int index = footerText.indexOf(secondHeader);
      spannableString.setSpan(
          new StyleSpan(Typeface.BOLD,
              getResources().getConfiguration()
                  .fontWeightAdjustment),
          index,
          index + secondHeader.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    installedAppsFooter.H(spannableString);
  }

  /**
   * Uses the same test as onViewCreated, so the adapter and the list styling agree.
   */
  @Override
  protected final ItemAdapter createPreferenceAdapter(PreferenceScreen preferenceScreen) {
    if (useNewSettingsUi()) {
      return new NewUiPreferenceAdapter(preferenceScreen);
    } else {
      return new DefaultPreferenceAdapter(preferenceScreen);
    }
  }

  /**
   * Logs click 9 and opens the fixed help page; the two flags start it in a new task and clear any
   * activities already in that task.
   */
  @Override
  public final void onClick(View view) {
    metricsLogger.logClick(9);
    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://g.co/pixel/vpn"))
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    this.requireActivity()
        .startActivity(intent);
  }
}
