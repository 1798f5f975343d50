// The app's local store, bound to its context.
package unnamed;

import android.content.Context;

public final class LocalStore {
  public final Context context;

  public LocalStore(Context context) {
    this.context = context;
  }
}
