/*
 * Supplies app-private SharedPreferences from the application context: kind 0 opens the
 * wildlife_restore file, and every other kind opens wildlife_vpn.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Provides the restore preferences for kind 0 and the VPN preferences otherwise.
 */
public final class PrefsProvider implements BindingFactory {
  private final int kind;
  private final InstanceProvider context;

  public PrefsProvider(InstanceProvider context, int kind) {
    this.kind = kind;
    this.context = context;
  }

  public final SharedPreferences getPreferences() {
    switch(kind) {
      case 0:
      Context context = ((AppContextProvider) this.context).get();
      SharedPreferences preferences = context.getSharedPreferences("wildlife_restore", Context.MODE_PRIVATE);
      // getClass() throws NullPointerException if no preferences object came back, so the failure
      // happens here rather than later.
      preferences.getClass();
      return preferences;

      default:
    }

    Context context = ((AppContextProvider) this.context).get();
    SharedPreferences preferences = context.getSharedPreferences("wildlife_vpn", Context.MODE_PRIVATE);
    preferences.getClass();
    return preferences;
  }

  /**
   * Both branches call getPreferences, so the choice of file is made there by kind.
   */
  @Override
  public final Object get() {
    switch(kind) {
      case 0:
      return getPreferences();

      default:
    }

    return getPreferences();
  }
}
