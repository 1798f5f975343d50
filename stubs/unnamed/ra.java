// Stand-in for the shrunk notification compat library: NotificationCompat.Builder under its
// shrunk member names (g title, f text, g content intent, h delete intent, i icon, h priority,
// e auto-cancel, n silent, a build).
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class ra extends NotificationBuilder {
  public PendingIntent g;
  public int h;
  public boolean n;

  public ra(Context context, String channelId) {
    super(context, channelId);
  }

  public void g(CharSequence title) {
    setContentTitle(title);
  }

  public void f(CharSequence text) {
    setContentText(text);
  }

  public void h(PendingIntent deleteIntent) {
    setDeleteIntent(deleteIntent);
  }

  public void i(int icon) {
    setSmallIcon(icon);
  }

  public void e() {
    setAutoCancel();
  }

  public Notification a() {
    contentIntent = g;
    priority = h;
    Notification notification = build();
    if (n) {
      // A silent notification makes no sound or vibration.
      notification.sound = null;
      notification.vibrate = null;
      notification.defaults = 0;
    }
    return notification;
  }
}
