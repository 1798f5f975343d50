// Stand-in for the shrunk SQLite support library: an open-helper configuration for a context.
package unnamed;

import android.content.Context;

public final class buf {
  public final Context context;

  public buf(Context context) {
    this.context = context;
  }
}
