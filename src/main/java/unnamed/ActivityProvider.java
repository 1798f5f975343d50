package unnamed;

import android.app.Activity;

/** Hands out the activity it was made for. */
public final class ActivityProvider {
  public final Activity activity;

  public ActivityProvider(Activity activity) {
    this.activity = activity;
  }

  public final Activity get() {
    return activity;
  }
}
