package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Opens a screen from the current Compose settings activity. */
public final class Navigator {

  public final void navigate(Class screen) {
    Activity activity = ActivityRegistry.current.get();
    activity.startActivity(new Intent(activity, screen));
  }
}
