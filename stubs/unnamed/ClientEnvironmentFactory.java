// Stand-in for the shrunk dependency-injection runtime: provides the log client's environment.
package unnamed;

import android.content.Context;

public final class ClientEnvironmentFactory extends InstanceProvider {
  public ClientEnvironmentFactory(Context context) {
    super(context);
  }

  @Override
  public ClientEnvironment get() {
    return new ClientEnvironment((Context) instance);
  }
}
