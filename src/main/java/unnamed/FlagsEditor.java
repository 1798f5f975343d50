package unnamed;

import android.content.SharedPreferences;
import java.util.Arrays;
import java.util.List;

/** The flags the flags screen lists, with their values kept in shared preferences. */
public final class FlagsEditor {
  private final SharedPreferences preferences;
  private final List<FlagDefinition> flags;

  public FlagsEditor(SharedPreferences preferences, FlagDefinition... flags) {
    this.preferences = preferences;
    this.flags = Arrays.asList(flags);
  }

  public final List<FlagDefinition> getFlags() {
    return flags;
  }

  /** An unknown key reads as false. */
  public final boolean getValue(String key) {
    for (FlagDefinition flag : flags) {
      if (flag.getKey().equals(key)) {
        return preferences.getBoolean(key, flag.defaultValue);
      }
    }
    return false;
  }

  public final void setValue(String key, boolean value) {
    preferences.edit().putBoolean(key, value).apply();
  }
}
