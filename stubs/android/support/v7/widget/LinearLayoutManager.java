// Stand-in for the shrunk RecyclerView library's linear layout manager (rows are vertical).
package android.support.v7.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
  public LinearLayoutManager() {}
}
