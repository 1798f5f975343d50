// Stand-in for the shrunk preference library: the preference row's view holder.
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class cyn extends RecyclerView.ViewHolder {
  /** The row view. */
  public final View a;

  public cyn(View view) {
    super(view);
    this.a = view;
  }

  /** Finds a view of the row by id. */
  public final View B(int id) {
    return a.findViewById(id);
  }
}
