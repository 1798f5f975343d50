// Stand-in for shrunk library code: holds whether a feature is enabled.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class EnabledHolder {
  public final AtomicReference<Boolean> value = new AtomicReference<>();
}
