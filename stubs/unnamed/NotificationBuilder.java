// Stand-in for the shrunk notification compat library: NotificationCompat.Builder on the framework builder.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationBuilder {
  private final Notification.Builder builder;
  public PendingIntent contentIntent;
  public int priority;

  public NotificationBuilder(Context context, String channelId) {
    this.builder = new Notification.Builder(context, channelId);
  }

  public static CharSequence actionTitle(CharSequence text) {
    return limitCharSequenceLength(text);
  }

  public static CharSequence limitCharSequenceLength(CharSequence text) {
    return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
  }

  public void setContentTitle(CharSequence title) {
    builder.setContentTitle(limitCharSequenceLength(title));
  }

  public void setContentText(CharSequence text) {
    builder.setContentText(limitCharSequenceLength(text));
  }

  public void setDeleteIntent(PendingIntent intent) {
    builder.setDeleteIntent(intent);
  }

  public void setStyle(BigTextStyle style) {
    builder.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
  }

  public void setSmallIcon(int icon) {
    builder.setSmallIcon(icon);
  }

  /**
   * Takes no flag and always turns auto-cancel on, unlike
   * NotificationCompat.Builder.setAutoCancel(boolean), which can also turn it off.
   */
  public void setAutoCancel() {
    builder.setAutoCancel(true);
  }

  public void enableAutoCancel() {
    setAutoCancel();
  }

  public void addAction(Notification.Action action) {
    builder.addAction(action);
  }

  @SuppressWarnings("deprecation")
  public Notification build() {
    builder.setContentIntent(contentIntent);
    builder.setPriority(priority);
    return builder.build();
  }
}
