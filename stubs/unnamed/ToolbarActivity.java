// Stand-in for the shrunk settings library: an activity with its own toolbar view.
package unnamed;

import android.view.View;

public interface ToolbarActivity {
  View getToolbar();
}
