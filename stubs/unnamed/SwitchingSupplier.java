// Stand-in for the shrunk dependency-injection runtime: a supplier whose id picks what it supplies.
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import java.util.function.Supplier;

public final class SwitchingSupplier implements ValueSupplier, Supplier {
  private final Object source;
  private final int id;

  public SwitchingSupplier(Object source, int id) {
    this.source = source;
    this.id = id;
  }

  @Override
  public Object get() {
    if (id == 0) {
      return PreferenceManager.getDefaultSharedPreferences((Context) source);
    }
    return ((ExecutorConfig) source).scheduledExecutor;
  }
}
