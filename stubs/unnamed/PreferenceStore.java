// Stand-in for the shrunk data-store library: a store kept in the app's shared preferences.
package unnamed;

import android.content.Context;

public final class PreferenceStore {
  public static final String NAME = "account_store";
  /** The SharedPreferences holding the store. */
  public final Object preferences;

  public PreferenceStore(Context context, byte[] unused) {
    this.preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
  }
}
