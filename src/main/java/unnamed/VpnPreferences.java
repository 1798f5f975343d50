package unnamed;

import android.content.SharedPreferences;
import java.time.Duration;
import java.util.List;

/**
 * The app's usage-ping timestamps and restore flag, kept in SharedPreferences. The other
 * constructor holds a list of Ranges for the range-set builder (FunctionSwitch kind 15).
 */
public final class VpnPreferences {
  public final Object sharedPreferences;
  public final Object entries;

  public VpnPreferences(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
    this.entries = null;
  }

  public VpnPreferences(List ranges) {
    this.sharedPreferences = null;
    this.entries = ranges;
  }

  private SharedPreferences prefs() {
    return (SharedPreferences) sharedPreferences;
  }

  public void setLastSent1Dau(Duration time) {
    prefs().edit().putLong("last_time_sent_1dau", time.toMillis()).apply();
  }

  public Duration getLast7Dau() {
    return Duration.ofMillis(prefs().getLong("last_time_sent_7dau", 0L));
  }

  public void setLast7Dau(Duration time) {
    prefs().edit().putLong("last_time_sent_7dau", time.toMillis()).apply();
  }

  public Duration getLast28Dau() {
    return Duration.ofMillis(prefs().getLong("last_time_sent_28dau", 0L));
  }

  public void setLast28Dau(Duration time) {
    prefs().edit().putLong("last_time_sent_28dau", time.toMillis()).apply();
  }

  public void setPredefinedBypassList(java.util.Collection apps) {
    prefs().edit().putStringSet("predefined_app_bypass_list", new java.util.HashSet<String>(apps)).apply();
  }

  /** Whether the VPN is bypassed for carrier apps (the package monitor runs only then). */
  public boolean isEnabled() {
    return prefs().getBoolean("ignore_vpn_for_carrier_apps", false);
  }

  public void setIgnoreVpnForCarrierApps(boolean value) {
    prefs().edit().putBoolean("ignore_vpn_for_carrier_apps", value).apply();
  }

  /** Records the user's answer on the VPN permission screen. */
  public void setPermissionGranted(boolean granted) {
    prefs().edit().putBoolean("user_provided_consent", granted).apply();
  }

  public boolean hasConsent() {
    return prefs().getBoolean("user_provided_consent", false);
  }

  public boolean checkUserProvidedConsent() {
    return hasConsent();
  }

  public boolean isRestored() {
    return prefs().getBoolean("is_wildlife_restored", false);
  }
}
