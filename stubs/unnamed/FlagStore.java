// Stand-in for the shrunk flags (phenotype) library: a package's flag values, kept in SharedPreferences.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class FlagStore {
  public final String configPackage;
  public final UpdateState updateState = new UpdateState();
  private final SharedPreferences prefs;

  public FlagStore(Context context, String configPackage) {
    this.configPackage = configPackage;
    this.prefs = context.getSharedPreferences("flags_" + configPackage, Context.MODE_PRIVATE);
  }

  /** The current snapshot; with forceUpdate the pending update is applied first. */
  public ListenableFuture fetch(boolean forceUpdate) {
    if (forceUpdate) {
      updateState.setPending(false);
    }
    return Futures.immediateFuture(new FlagSnapshot(prefs.getLong("__version", 0L), prefs.getAll()));
  }

  /** Marks that a newer snapshot should be read on the next fetch. */
  public void triggerUpdate() {
    updateState.setPending(true);
    prefs.edit().putLong("__version", prefs.getLong("__version", 0L) + 1).apply();
  }

  /** Whether an update was triggered and not yet fetched. */
  public static final class UpdateState {
    private boolean pending;

    public synchronized boolean isUpdatePending() {
      return pending;
    }

    synchronized void setPending(boolean pending) {
      this.pending = pending;
    }
  }
}
