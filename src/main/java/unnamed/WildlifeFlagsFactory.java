// Provides the app's flags for the application context.
package unnamed;

import android.content.Context;

public final class WildlifeFlagsFactory extends InstanceProvider {
  public WildlifeFlagsFactory(Context context) {
    super(context);
  }

  public FlagContext createFlags() {
    return new FlagContext((Context) instance);
  }

  @Override
  public Object get() {
    return createFlags();
  }
}
