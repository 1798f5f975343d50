// Stand-in for the shrunk preference library: the adapter of the classic settings look.
package unnamed;

import androidx.preference.PreferenceScreen;

public final class DefaultPreferenceAdapter extends ItemAdapter {
  public DefaultPreferenceAdapter(PreferenceScreen screen) {
    super(screen);
  }
}
