// Stand-in for the shrunk Compose runtime's composable function type: content that lays itself out
// as framework views under a parent.
package unnamed;

import android.view.ViewGroup;

public interface ComposableContent {
  void compose(ViewGroup parent);
}
