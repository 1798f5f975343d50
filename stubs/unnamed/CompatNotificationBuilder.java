// Stand-in for the shrunk notification compat library: NotificationCompat.Builder with its silent
// flag.
package unnamed;

import android.app.Notification;
import android.content.Context;

public class CompatNotificationBuilder extends NotificationBuilder {
  public boolean silent;

  public CompatNotificationBuilder(Context context, String channelId) {
    super(context, channelId);
  }

  @Override
  public Notification build() {
    Notification notification = super.build();
    if (silent) {
      // A silent notification makes no sound or vibration.
      notification.sound = null;
      notification.vibrate = null;
      notification.defaults = 0;
    }
    return notification;
  }
}
