// Finds the app's object graph from any context.
package unnamed;

import android.content.Context;

public final class ComponentLookup {
  private ComponentLookup() {}

  public static Object fromContext(Context context) {
    return AppComponent.from(context);
  }
}
