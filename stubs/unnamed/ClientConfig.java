// Stand-in for the shrunk logging-client library: the client's config.
package unnamed;

import android.content.Context;

public final class ClientConfig {
  public final Context context;
  public final Object schemaVersion;

  public ClientConfig(Context context, Object schemaVersion) {
    this.context = context;
    this.schemaVersion = schemaVersion;
  }
}
