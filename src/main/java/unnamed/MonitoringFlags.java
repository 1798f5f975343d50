// Whether performance monitoring is on, read from the app's flag once the flags are ready.
package unnamed;

import android.content.Context;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MonitoringFlags {
  public final AtomicBoolean ready = new AtomicBoolean(false);
  public final fsv contextProvider;

  public MonitoringFlags(fsv contextProvider) {
    this.contextProvider = contextProvider;
  }

  public boolean isEnabled() {
    if (!ready.get()) {
      return false;
    }
    Context aj = ((fbk) contextProvider).b().aj;
    return (Boolean) fbj.ad.b(aj);
  }
}
