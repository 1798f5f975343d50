// Stand-in for the shrunk flags and metrics libraries: loads a package's flags (first constructor
// pair) or sends metric snapshots through a transmitter (second).
package unnamed;

import android.content.Context;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

public final class ConfigLoadTask {
  public final Object context;
  public final String packageName;
  public final String account;
  public final boolean enabled;
  private final ClearcutMetricSnapshotTransmitter transmitter;
  /** The last committed flag snapshot. */
  public volatile FlagSnapshot snapshot;

  public ConfigLoadTask(PhenotypeContext context, String packageName, String account, boolean enabled) {
    this.context = context;
    this.packageName = packageName;
    this.account = account;
    this.enabled = enabled;
    this.transmitter = null;
  }

  public ConfigLoadTask(Context context, DataState state, MetricSnapshotConfig config,
      ClearcutMetricSnapshotTransmitter transmitter) {
    this.context = context;
    this.packageName = context.getPackageName();
    this.account = "";
    this.enabled = true;
    this.transmitter = transmitter;
  }

  /** Keeps the fetched snapshot as the package's current flags. */
  public ListenableFuture commit(Object fetched) {
    if (fetched instanceof FlagSnapshot) {
      snapshot = (FlagSnapshot) fetched;
    }
    return Futures.immediateFuture(snapshot);
  }

  public ListenableFuture send(MetricSnapshot metric) {
    if (transmitter == null || !enabled) {
      return Futures.immediateFuture(null);
    }
    return transmitter.send(metric);
  }
}
