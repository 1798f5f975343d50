// Stand-in for the shrunk flags library: loads a package's flag snapshot, or its defaults.
package unnamed;

import java.util.Collections;

public final class FlagSnapshotLoader {
  public final FieldInfo fieldInfo;

  public FlagSnapshotLoader(FieldInfo fieldInfo) {
    this.fieldInfo = fieldInfo;
  }

  /** A snapshot is valid when it was read at some version (not the unset version 0). */
  public static boolean isValid(FlagSnapshot snapshot) {
    return snapshot != null && snapshot.version > 0;
  }

  /** The snapshot of the defaults: no stored values. */
  public ListenableFuture loadDefault() {
    return Futures.immediateFuture(new FlagSnapshot(0, Collections.emptyMap()));
  }
}
