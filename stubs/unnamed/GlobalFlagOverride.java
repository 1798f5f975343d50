// Stand-in for the shrunk flags library: an override that applies to uploads of every type.
package unnamed;

import java.util.function.Function;

public class GlobalFlagOverride extends FlagOverride {
  public GlobalFlagOverride(Function<Object, Object> change) {
    super(change);
  }
}
