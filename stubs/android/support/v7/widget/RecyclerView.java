// Stand-in for the shrunk RecyclerView library: a vertical list that inflates and binds one view holder per adapter position.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
  private Adapter adapter;
  private final List<ViewHolder> holders = new ArrayList<>();
  private final List<ItemDecoration> decorations = new ArrayList<>();
  private final Runnable observer = this::rebuild;

  public RecyclerView(Context context) {
    this(context, null);
  }

  public RecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  public void setLayoutManager(LayoutManager layoutManager) {}

  public Adapter getAdapter() {
    return adapter;
  }

  public void setAdapter(Adapter adapter) {
    if (this.adapter != null) {
      this.adapter.observers.remove(observer);
    }
    this.adapter = adapter;
    if (adapter != null) {
      adapter.observers.add(observer);
    }
    rebuild();
  }

  public void addItemDecoration(ItemDecoration decoration) {
    decorations.add(decoration);
    rebuild();
  }

  /** Returns the holder shown at the position, or null when there is none. */
  public ViewHolder findViewHolderForPosition(int position, boolean checkNewPosition) {
    return position >= 0 && position < holders.size() ? holders.get(position) : null;
  }

  /** Recreates and binds every row from the adapter's current content. */
  void rebuild() {
    removeAllViews();
    holders.clear();
    if (adapter == null) {
      return;
    }
    for (int i = 0; i < adapter.getItemCount(); i++) {
      ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
      holder.position = i;
      adapter.onBindViewHolder(holder, i);
      holders.add(holder);
      addView(holder.itemView);
      for (ItemDecoration decoration : decorations) {
        decoration.decorate(holder.itemView, i);
      }
    }
  }

  /** Stand-in for the list's adapter: view types, holder creation and binding. */
  public abstract static class Adapter<VH extends ViewHolder> {
    public final List<Runnable> observers = new ArrayList<>();

    public abstract int getItemCount();

    public int getItemViewType(int position) {
      return 0;
    }

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    public final void notifyDataSetChanged() {
      for (Runnable r : new ArrayList<>(observers)) {
        r.run();
      }
    }
  }

  /** Stand-in for a row's view holder. */
  public static class ViewHolder {
    public final View itemView;
    int position = -1;

    public ViewHolder(View itemView) {
      this.itemView = itemView;
    }

    public final int getAdapterPosition() {
      return position;
    }
  }

  /** Stand-in for the list's layout manager; rows are always laid out vertically. */
  public static class LayoutManager {}

  /** Stand-in for a row decoration, applied to each row view after binding. */
  public static class ItemDecoration {
    public void decorate(View itemView, int position) {}
  }
}
