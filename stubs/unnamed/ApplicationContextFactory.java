// Stand-in for the shrunk dependency-injection runtime: the application-context provider.
package unnamed;

import android.content.Context;

public final class ApplicationContextFactory extends InstanceProvider {
  public ApplicationContextFactory(Context context) {
    super(context);
  }

  @Override
  public Context get() {
    return (Context) instance;
  }
}
