package unnamed;

import android.graphics.Typeface;

/**
 * A posted task, chosen by kind: 9 hands a retrieved typeface to its TypefaceStore; 20 refreshes
 * the main settings screen after the VPN connected (MainSettingsVpnListener).
 */
public final class TypefaceCallbackTask implements Runnable {
  private final Object target;
  private final Object value;
  private final int kind;

  public TypefaceCallbackTask(Object target, Object value, int kind) {
    this.target = target;
    this.value = value;
    this.kind = kind;
  }

  @Override
  public void run() {
    if (kind == 9) {
      ((TypefaceStore) target).onTypefaceRetrieved((Typeface) value);
      return;
    }
    ((MainSettingsVpnListener) target).activity.refreshUi();
  }
}
