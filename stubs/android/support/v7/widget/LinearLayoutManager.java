// Stand-in for the shrunk RecyclerView library's linear layout manager (rows are vertical).
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
  public LinearLayoutManager(Context context) {}
}
