// Stand-in for shrunk library code: the activity pending-intent helper under another name.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class PendingIntentFactory extends IntentHelper {
  public static PendingIntent getActivity(Context context, Intent intent) {
    return createActivityPendingIntent(context, intent);
  }
}
