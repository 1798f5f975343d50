// Cancels the app's notifications by id.
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationHelper {
  private final Context context;

  public NotificationHelper(Context context) {
    this.context = context;
  }

  public void cancel(int id) {
    // The manager is looked up from the context on each call; cancelling an id with nothing posted
    // has no effect.
    context.getSystemService(NotificationManager.class).cancel(id);
  }
}
