/*
 * State lives in two untyped fields whose contents depend on the constructor used, and each method
 * casts them to the type it expects. runInTransaction uses the database form: it hands a StoreTask
 * over this store and the action list to DatabaseCalls.execute. The getters, setters and
 * addListener expect the preferences form. Settings are written with apply(), which updates the
 * in-memory preferences at once and writes to disk in the background. setUseBuiltInVpn also
 * notifies the registered listeners, and the first-time prompt is governed by a counter compared
 * against 3.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.ArraySet;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Serves two roles depending on the constructor: a wifi entity store backed by a database and an
 * insert adapter, or a settings store backed by shared preferences with a set of listeners.
 */
public final class SettingsStore {

  /**
   * In the preferences form this holds the listener set; in the database form it holds the aby
   * database.
   */
  public final Object databaseOrListeners;
  /**
   * In the preferences form this holds the SharedPreferences; in the database form it holds a new
   * WifiEntityInsertAdapter.
   */
  public final Object adapterOrPreferences;
  /** The database of the database form and the preferences of the preferences form, as callers name them. */
  public final Object database;
  /**
   * Same object as adapterOrPreferences in the preferences form, and null in the database form.
   */
  public final Object preferences;

  public SettingsStore() {
    throw null;
  }

  /**
   * Database form: database and databaseOrListeners refer to the same aby, and preferences stays
   * null.
   */
  public SettingsStore(aby database) {
    adapterOrPreferences = new WifiEntityInsertAdapter();
    databaseOrListeners = database;
    this.database = database;
    this.preferences = null;
  }

  /**
   * Returns the future from DatabaseCalls.execute. The StoreTask given to it carries this store
   * and the caller's action list.
   */
  public final ListenableFuture runInTransaction(List actions) {
    StoreTask action = new StoreTask(this, actions, 3);
    return DatabaseCalls.execute((aby) databaseOrListeners, false, true, action);
  }

  public final ebm getCarrierAppList() {
    // The empty ArraySet is the default, so a missing carrier_app_list key gives ebm.n of an empty
    // set rather than of null.
    ArraySet<String> defaultApps = new ArraySet<>();
    Set<String> apps = ((SharedPreferences) adapterOrPreferences).getStringSet("carrier_app_list", defaultApps);
    return ebm.n(apps);
  }

  /**
   * Listeners go into a CopyOnWriteArraySet. A listener added twice is kept once, and iteration in
   * setUseBuiltInVpn runs over a snapshot that adds made during it do not change.
   */
  public final void addListener(VpnStatus listener) {
    ((Set) databaseOrListeners).add(listener);
  }

  public final void setAllowUseGrantedLocationPermission(boolean value) {
    ((SharedPreferences) adapterOrPreferences)
        .edit().putBoolean("allow_use_granted_location_permission", value).apply();
  }

  public final void setBypassMobileNetwork(boolean value) {
    ((SharedPreferences) adapterOrPreferences)
        .edit().putBoolean("bypass_mobile_network", value).apply();
  }

  /**
   * The notification, granted-location and bypass-mobile-network flags default to true when unset;
   * the other boolean flags in this class default to false.
   */
  public final boolean getAllowNotificationsPermission() {
    return ((SharedPreferences) adapterOrPreferences)
        .getBoolean("allow_notifications_permission", true);
  }

  public final boolean getAllowUseGrantedLocationPermission() {
    return ((SharedPreferences) adapterOrPreferences)
        .getBoolean("allow_use_granted_location_permission", true);
  }

  public final boolean getBypassMobileNetwork() {
    return ((SharedPreferences) adapterOrPreferences)
        .getBoolean("bypass_mobile_network", true);
  }

  public final boolean isFeatureOnboardEducationShown() {
    return ((SharedPreferences) adapterOrPreferences)
        .getBoolean("feature_onboard_education_shown", false);
  }

  public final boolean getFirstTimeShowBypassCarrierAppsNotification() {
    return ((SharedPreferences) adapterOrPreferences)
        .getBoolean("first_time_show_bypass_carrier_apps_notification", false);
  }

  public final boolean getIgnoreVpnForCarrierApps() {
    return ((SharedPreferences) adapterOrPreferences)
        .getBoolean("ignore_vpn_for_carrier_apps", false);
  }

  public final boolean getUseBuiltInVpn() {
    return ((SharedPreferences) adapterOrPreferences)
        .getBoolean("use_built_in_vpn", false);
  }

  public final void setFirstTimeShowBypassCarrierAppsNotification(boolean value) {
    ((SharedPreferences) adapterOrPreferences)
        .edit().putBoolean("first_time_show_bypass_carrier_apps_notification", value).apply();
  }

  public final void setIgnoreVpnForCarrierApps(boolean value) {
    ((SharedPreferences) adapterOrPreferences)
        .edit().putBoolean("ignore_vpn_for_carrier_apps", value).apply();
  }

  public final void setPredefinedAppBypassList(List appList) {
    ((SharedPreferences) adapterOrPreferences)
        .edit().putStringSet("predefined_app_bypass_list", new HashSet<>(appList)).apply();
  }

  public final void setUseBuiltInVpn(boolean value) {
    ((SharedPreferences) adapterOrPreferences)
        .edit().putBoolean("use_built_in_vpn", value).apply();
    // After the preference write is queued, each listener is passed to a FlagConsumer built with
    // the new value, on the calling thread.
    FlagConsumer consumer = new FlagConsumer(value);
    ((Collection) databaseOrListeners).forEach(consumer);
  }

  public final boolean shouldShowFirstTimePrompt() {
    // A missing key counts as 0. For example, after two recordOnboardingVisit calls the count is 2
    // and this returns true; after a third it is 3 and this returns false.
    int count = ((SharedPreferences) adapterOrPreferences).getInt("first_time_prompt_notification", 0);
    return count < 3;
  }

  /**
   * Writes the threshold value 3 directly, so shouldShowFirstTimePrompt returns false from then
   * on, however many visits were counted.
   */
  public final void markFirstTimePromptShown() {
    ((SharedPreferences) adapterOrPreferences)
        .edit().putInt("first_time_prompt_notification", 3).apply();
  }

  /**
   * Preferences form: starts with an empty listener set and leaves database null.
   */
  public SettingsStore(SharedPreferences preferences) {
    databaseOrListeners = new CopyOnWriteArraySet<>();
    adapterOrPreferences = preferences;
    this.preferences = preferences;
    this.database = null;
  }

  /**
   * Both pre_session values read as 0 when the key has never been written.
   */
  public final int getSessionEligibility() {
    return ((SharedPreferences) adapterOrPreferences).getInt("pre_session_eligibility", 0);
  }

  public final int getSessionId() {
    return ((SharedPreferences) adapterOrPreferences).getInt("pre_session_id", 0);
  }

  // The names other callers use for the settings above.
  public final boolean isVpnEnabled() {
    return getUseBuiltInVpn();
  }

  public final boolean isNotificationEnabled() {
    return getAllowNotificationsPermission();
  }

  public final boolean isGrantedLocationPermissionAllowed() {
    return getAllowUseGrantedLocationPermission();
  }

  public final ebm getCarrierApps() {
    return getCarrierAppList();
  }

  public final boolean getShowBypassCarrierAppsNotification() {
    return getFirstTimeShowBypassCarrierAppsNotification();
  }

  public final boolean isVpnIgnoredForCarrierApps() {
    return getIgnoreVpnForCarrierApps();
  }

  /**
   * Returns the pre_session_id value; getLocationEligibility below likewise returns
   * pre_session_eligibility.
   */
  public final int getAccountHash() {
    return getSessionId();
  }

  public final int getLocationEligibility() {
    return getSessionEligibility();
  }

  /** Counts a visit toward the first-time prompt, which shows while the count is below 3. */
  public final void recordOnboardingVisit() {
    SharedPreferences prefs = (SharedPreferences) adapterOrPreferences;
    // Adds one to the stored count, starting from 0 if missing. Unlike markFirstTimePromptShown,
    // it keeps counting past 3, since shouldShowFirstTimePrompt only checks for values below 3.
    prefs.edit().putInt("first_time_prompt_notification", prefs.getInt("first_time_prompt_notification", 0) + 1).apply();
  }
}
