// Stand-in for the shrunk flags (phenotype) library: flag values at one version.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FlagSnapshot {
  public final long version;
  public final Map<String, Object> values;

  public FlagSnapshot(long version, Map<String, ?> values) {
    this.version = version;
    this.values = Collections.unmodifiableMap(new java.util.HashMap<>(values));
  }
}
