// Stand-in for a shrunk library service client: disconnects with a reason.
package unnamed;

import android.util.Log;

public class bjj {
  public boolean connected = true;

  /** Disconnects, logging the reason. */
  public void e(String reason) {
    connected = false;
    Log.i("ServiceClient", reason);
  }
}
