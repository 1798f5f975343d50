// Stand-in for the shrunk flags library: a flag client bound to a context.
package unnamed;

import android.content.Context;

public final class fbl {
  public final Context aj;

  public fbl(Context aj) {
    this.aj = aj;
  }
}
