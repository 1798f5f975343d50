// Stand-in for the shrunk preference library: a preference's click listener.
package unnamed;

import androidx.preference.Preference;

public interface PreferenceClickListener {
  boolean onPreferenceClick(Preference preference);
}
