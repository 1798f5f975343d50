// Stand-in for the shrunk flags library: reads flags from a store for a context.
package unnamed;

import android.content.Context;

public final class FlagReader {
  public final Context context;
  public final FlagStore store;

  public FlagReader(Context context, FlagStore store) {
    this.context = context;
    this.store = store;
  }
}
