// Stand-in for the shrunk flags library: an override applied to a pending flag upload.
package unnamed;

import java.util.function.Function;

public class FlagOverride {
  /** Computes the overridden payload from the upload's payload. */
  public final Function<Object, Object> change;

  public FlagOverride(Function<Object, Object> change) {
    this.change = change;
  }
}
