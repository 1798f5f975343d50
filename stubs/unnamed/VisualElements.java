// Stand-in for the shrunk account menu library: the ids of the menu's visual elements, by view.
package unnamed;

import android.view.View;
import java.util.Map;
import java.util.WeakHashMap;

public final class VisualElements {
  private final Map<View, Integer> ids = new WeakHashMap<>();

  public synchronized void bind(View view, int id) {
    ids.put(view, id);
  }

  public synchronized Integer idOf(View view) {
    return ids.get(view);
  }
}
