// Stand-in for the shrunk account menu library: a click handler. Kind 2 (a disc): the host's own listener, then
// the menu opens. Other kinds hand the click to the listener given second.
package unnamed;

import android.view.View;
import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;

public final class ClickAction implements View.OnClickListener {
  private final Object first;
  private final Object second;
  private final int kind;

  public ClickAction(Object first, Object second, int kind) {
    this.first = first;
    this.second = second;
    this.kind = kind;
  }

  @Override
  public void onClick(View v) {
    if (kind == 2) {
      DiscClickBinder binder = (DiscClickBinder) first;
      if (binder.view instanceof SelectedAccountDisc && ((SelectedAccountDisc) binder.view).c != null) {
        ((SelectedAccountDisc) binder.view).c.onClick(v);
      }
      ((MenuOpener) second).open(v);
    } else {
      ((View.OnClickListener) second).onClick(v);
    }
  }
}
