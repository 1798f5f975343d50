// Stand-in for the shrunk background-task library: a worker bound to a scope and a context.
package unnamed;

import android.content.Context;

public final class ContextWorker {
  public final ScopeHandle scope;
  public final Context context;

  public ContextWorker(ScopeHandle scope, Context context) {
    this.scope = scope;
    this.context = context;
  }
}
