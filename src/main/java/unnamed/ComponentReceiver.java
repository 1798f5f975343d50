package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base broadcast receiver; its own {@link #onReceive} always throws, so subclasses override it.
 */
public class ComponentReceiver extends BroadcastReceiver {

  /**
   * Neither field is read in this class.
   */
  public volatile boolean registered = false;
  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Raises NullPointerException on any broadcast a subclass does not handle.
    throw null;
  }
}
