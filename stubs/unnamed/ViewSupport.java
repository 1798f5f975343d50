// Stand-in for the shrunk account menu library: view helpers (the view states a disc reacts to).
package unnamed;

public final class ViewSupport {
  public static final int[] STATE_IDS = {android.R.attr.state_pressed, android.R.attr.state_focused};

  private ViewSupport() {}
}
