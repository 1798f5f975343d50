// Stand-in for the shrunk preference library: the adapter that shows a preference screen's visible rows.
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<cyn> {
  protected final PreferenceScreen screen;
  private final List<Preference> rows = new ArrayList<>();

  public ItemAdapter(PreferenceScreen screen) {
    this.screen = screen;
    screen.setChangeListener(this::refresh);
    screen.collectVisible(rows);
  }

  /** Collects the visible rows again and rebinds them. */
  final void refresh() {
    rows.clear();
    screen.collectVisible(rows);
    notifyDataSetChanged();
  }

  public final Preference getItem(int position) {
    return rows.get(position);
  }

  @Override
  public int getItemCount() {
    return rows.size();
  }

  /** The row layout is the view type. */
  @Override
  public int getItemViewType(int position) {
    return rows.get(position).z;
  }

  @Override
  public cyn onCreateViewHolder(ViewGroup parent, int viewType) {
    return new cyn(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
  }

  @Override
  public void onBindViewHolder(cyn holder, int position) {
    rows.get(position).a(holder);
  }
}
