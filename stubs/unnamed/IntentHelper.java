// Stand-in for shrunk library code: intent and pending-intent helpers.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class IntentHelper {
  /** Returns the intent to wrap in a PendingIntent; an explicit intent is used as it is. */
  public static Intent prepareIntent(Intent intent) {
    return intent;
  }

  /** An immutable activity PendingIntent that updates the extras of an equal earlier one. */
  public static PendingIntent createActivityPendingIntent(Context context, Intent intent) {
    return PendingIntent.getActivity(
        context, 0, prepareIntent(intent), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
  }
}
