// Stand-in for the shrunk background-task library: a service that resolves its providers when used.
package unnamed;

import android.content.Context;

public final class ScopedService {
  public final InstanceProvider first;
  public final Context context;
  public final InstanceProvider second;
  public final InstanceProvider third;
  public final ContextWorker worker;
  public final ScopeHandle scope;

  public ScopedService(InstanceProvider first, Context context, InstanceProvider second,
      InstanceProvider third, ContextWorker worker, ScopeHandle scope) {
    this.first = first;
    this.context = context;
    this.second = second;
    this.third = third;
    this.worker = worker;
    this.scope = scope;
  }
}
