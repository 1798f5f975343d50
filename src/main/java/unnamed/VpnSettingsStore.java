// The user's VPN settings, kept in the app's VPN preferences; the VPN switch is the settings store's.
package unnamed;

import android.content.SharedPreferences;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

/**
 * Reads and writes VPN keys in the SharedPreferences the SettingsStore exposes, while the on/off
 * switch goes through the store's own accessors.
 */
public final class VpnSettingsStore {
  public final Object preferences;
  private final SettingsStore settings;

  public VpnSettingsStore(SettingsStore settings) {
    this.settings = settings;
    this.preferences = settings.preferences;
  }

  private SharedPreferences prefs() {
    return (SharedPreferences) preferences;
  }

  public boolean isVpnEnabled() {
    return settings.getUseBuiltInVpn();
  }

  public void setVpnEnabled(boolean enabled) {
    settings.setUseBuiltInVpn(enabled);
  }

  /**
   * Clients are stored as enum constant names. The EnumSet returns them in declaration order, and
   * names that valueOf rejects are skipped so a stale value cannot throw.
   */
  public Set<VpnClient> getEnabledClients() {
    Set<VpnClient> clients = EnumSet.noneOf(VpnClient.class);
    for (String name : prefs().getStringSet("enabled_clients", new HashSet<>())) {
      try {
        clients.add(VpnClient.valueOf(name));
      } catch (IllegalArgumentException e) {
        // A client this version does not know is left out.
      }
    }
    return clients;
  }

  public void setClientEnabled(VpnClient client, boolean enabled) {
    // Copies the returned set before editing, since the instance getStringSet returns must not be
    // modified, and the copy gives putStringSet a new value to store.
    Set<String> names = new HashSet<>(prefs().getStringSet("enabled_clients", new HashSet<>()));
    if (enabled) {
      names.add(client.name());
    } else {
      names.remove(client.name());
    }
    prefs().edit().putStringSet("enabled_clients", names).apply();
  }

  /** Records the user's answer on the VPN permission screen. */
  public void setPermissionGranted(boolean granted) {
    prefs().edit().putBoolean("user_provided_consent", granted).apply();
  }

  /**
   * Counts the names under the same key that VpnPreferences.setPredefinedBypassList writes, and
   * gives 0 when the key is unset.
   */
  public int getExcludedAppCount() {
    return prefs().getStringSet("predefined_app_bypass_list", new HashSet<>()).size();
  }

  public boolean isBroaderIpRegionEnabled() {
    return prefs().getBoolean("broader_ip_region", false);
  }

  public boolean isCauterizeEnabled() {
    return prefs().getBoolean("cauterize_experiment", false);
  }
}
