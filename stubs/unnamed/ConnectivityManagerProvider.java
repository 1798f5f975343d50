// Stand-in for the shrunk dependency-injection runtime: provides the ConnectivityManager.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityManagerProvider extends InstanceProvider {
  public ConnectivityManagerProvider(Context context) {
    super(context);
  }

  @Override
  public ConnectivityManager b() {
    return ((Context) instance).getSystemService(ConnectivityManager.class);
  }
}
