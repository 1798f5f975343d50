// Provides the app's VPN preferences file.
package unnamed;

import android.content.SharedPreferences;

/**
 * Holds a PrefsProvider and hands out its preferences, both by name and through InstanceProvider's
 * generic get().
 */
public final class PreferencesModule extends InstanceProvider {
  private final PrefsProvider prefs;

  public PreferencesModule(PrefsProvider prefs) {
    this.prefs = prefs;
  }

  public SharedPreferences preferences() {
    return prefs.getPreferences();
  }

  /**
   * Generic entry point; returns exactly what preferences() returns.
   */
  @Override
  public Object get() {
    return preferences();
  }
}
