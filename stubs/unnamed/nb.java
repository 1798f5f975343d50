// Stand-in for the shrunk Compose activity integration (setContent): makes a root view the
// activity's content and lays the composable content out in it.
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

public final class nb {
  private nb() {}

  /** setContent */
  public static void a(Activity activity, bap content) {
    FrameLayout root = new FrameLayout(activity);
    activity.setContentView(root);
    content.compose(root);
  }
}
