// Stand-in for the shrunk settings library: spacing between the rows of the new settings look.
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class SettingsItemDecoration extends RecyclerView.ItemDecoration {
  public SettingsItemDecoration() {}

  @Override
  public void decorate(View itemView, int position) {
    int gap = (int) (2 * itemView.getResources().getDisplayMetrics().density);
    ViewGroup.LayoutParams params = itemView.getLayoutParams();
    if (params instanceof ViewGroup.MarginLayoutParams) {
      ((ViewGroup.MarginLayoutParams) params).topMargin = gap;
    }
  }
}
