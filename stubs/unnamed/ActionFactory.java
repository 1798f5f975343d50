// Stand-in for the shrunk notification compat library: builds notification actions.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Bundle;

public class ActionFactory {
  public static Notification.Action createAction(CharSequence title, PendingIntent intent, Bundle extras) {
    return new Notification.Action.Builder(null, title, intent).addExtras(extras).build();
  }
}
