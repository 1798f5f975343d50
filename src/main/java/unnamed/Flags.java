// UI flags of the settings screens, read from the app's flags.
package unnamed;

import android.content.Context;

public final class Flags {
  static volatile Context appContext;
  private final Context context;

  public Flags(Context context) {
    this.context = context;
  }

  /** Flags of the running app (set when the app's graph is built). */
  public Flags() {
    this(appContext);
  }

  public boolean isEnabled(String name) {
    return (Boolean) new FlagValue(name, Boolean.FALSE).get(context);
  }

  public boolean isEagerStatusEnabled() {
    return isEnabled("enable_eager_status");
  }

  public boolean isCardStyleEnabled() {
    return isEnabled("enable_card_style");
  }
}
