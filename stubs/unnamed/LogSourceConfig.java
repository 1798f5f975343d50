// Stand-in for the shrunk logging-client library: the log source a client writes to.
package unnamed;

import android.content.Context;

public final class LogSourceConfig {
  public final Context context;
  public final String source;

  private LogSourceConfig(Context context, String source) {
    this.context = context;
    this.source = source;
  }

  public static LogSourceConfig forSource(Context context, String source) {
    return new LogSourceConfig(context, source);
  }
}
