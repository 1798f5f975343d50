// Stand-in for the shrunk logging-client library: the environment of a log client.
package unnamed;

import android.content.Context;

public final class ClientEnvironment {
  public final Context context;

  public ClientEnvironment(Context context) {
    this.context = context;
  }
}
