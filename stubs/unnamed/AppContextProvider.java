// Stand-in for the shrunk dependency-injection runtime: a provider of the application context.
package unnamed;

import android.content.Context;

public final class AppContextProvider extends InstanceProvider {
  public AppContextProvider(Context context) {
    super(context);
  }

  @Override
  public Context get() {
    return ((Context) instance).getApplicationContext();
  }
}
