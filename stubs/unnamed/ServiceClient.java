// Stand-in for a shrunk library service client: disconnects with a reason.
package unnamed;

import android.util.Log;

public class ServiceClient {
  public boolean connected = true;

  /** Disconnects, logging the reason. */
  public void disconnect(String reason) {
    connected = false;
    Log.i("ServiceClient", reason);
  }
}
