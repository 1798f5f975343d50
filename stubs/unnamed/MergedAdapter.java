// Stand-in for the shrunk RecyclerView library: a merged (concat) adapter showing its adapters in order.
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MergedAdapter extends RecyclerAdapter {
  private final List<RecyclerAdapter> adapters;
  /** Global view type -> {adapter index, the adapter's own view type}. */
  private final List<int[]> types = new ArrayList<>();

  /**
   * The config is ignored here: view types are always kept apart per child adapter, as
   * ConcatAdapter does by default.
   */
  public MergedAdapter(MergedAdapterConfig config, List<RecyclerAdapter> adapters) {
    this.adapters = new ArrayList<>(adapters);
    for (RecyclerAdapter adapter : this.adapters) {
      // Any change in a child adapter becomes one full notifyDataSetChanged, unlike ConcatAdapter,
      // which passes on item-range changes at their shifted positions.
      adapter.observers.add(this::notifyDataSetChanged);
    }
  }

  /** The merged adapters, in display order. */
  public List<RecyclerAdapter> getAdapters() {
    return Collections.unmodifiableList(adapters);
  }

  @Override
  public int getItemCount() {
    int count = 0;
    for (RecyclerAdapter adapter : adapters) {
      count += adapter.getItemCount();
    }
    return count;
  }

  private int[] locate(int position) {
    for (int i = 0; i < adapters.size(); i++) {
      int count = adapters.get(i).getItemCount();
      if (position < count) {
        return new int[] {i, position};
      }
      position -= count;
    }
    throw new IndexOutOfBoundsException("position " + position);
  }

  @Override
  public int getItemViewType(int position) {
    int[] at = locate(position);
    int[] type = {at[0], adapters.get(at[0]).getItemViewType(at[1])};
    for (int i = 0; i < types.size(); i++) {
      if (types.get(i)[0] == type[0] && types.get(i)[1] == type[1]) {
        return i;
      }
    }
    types.add(type);
    return types.size() - 1;
  }

  @Override
  public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    int[] type = types.get(viewType);
    return adapters.get(type[0]).onCreateViewHolder(parent, type[1]);
  }

  @Override
  public void onBindViewHolder(ItemHolder holder, int position) {
    int[] at = locate(position);
    adapters.get(at[0]).onBindViewHolder(holder, at[1]);
  }
}
