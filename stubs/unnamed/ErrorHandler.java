// Stand-in for the shrunk flags library: logs a failed fetch and goes on without a snapshot.
package unnamed;

import android.util.Log;
import java.util.function.Function;

public final class ErrorHandler implements Function {
  private final int kind;

  public ErrorHandler(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object error) {
    Log.w("FlagStore", "Flag fetch failed", (Throwable) error);
    return null;
  }
}
