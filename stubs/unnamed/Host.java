// Stand-in for the shrunk fragment library: what hosts fragments (its context).
package unnamed;

import android.content.Context;

public class Host {
  public final Context context;

  public Host(Context context) {
    this.context = context;
  }
}
