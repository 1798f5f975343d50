// Stand-in for the shrunk RecyclerView library: a row view holder.
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemHolder extends RecyclerView.ViewHolder {
  public ItemHolder(View itemView) {
    super(itemView);
  }
}
