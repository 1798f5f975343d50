// Stand-in for the shrunk logging-client library: builds client configs.
package unnamed;

import android.content.Context;

public final class ClientConfigs {
  private ClientConfigs() {}

  public static ClientConfig create(Context context, Object schemaVersion) {
    return new ClientConfig(context, schemaVersion);
  }
}
