// Stand-in for the shrunk settings library: whether the device's settings support the new look.
package unnamed;

import android.content.Context;
import android.os.Build;

public final class UiSupport {
  private UiSupport() {}

  /** The new look needs Android 16 (API 36) or later. */
  public static boolean isSupported(Context context) {
    return Build.VERSION.SDK_INT >= 36;
  }
}
