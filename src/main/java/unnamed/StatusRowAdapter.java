/*
 * Adapter for a single status row: type 0 titles it with the secured-networks subtitle, type 1
 * with the secured-apps subtitle, and setCount drives whether the row or its empty-state text
 * shows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class StatusRowAdapter extends ListItem {

    public final int type;

    private int count;

    public StatusRowAdapter(int type) {
        this.type = type;
    }

    @Override
    public final int getItemCount() {
        // Type 0 with no entries has no row at all; type 1 always keeps its row so the empty-state
        // text can show. Any other type reports a row but throws when it is created.
        if (type == 0 && count == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return type;
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int titleResId;
        if (viewType == 0 || viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_status_item, parent, false);
            if (viewType == 0) {
                titleResId = R.string.vpn_secured_networks_subtitle;
            } else {
                titleResId = R.string.vpn_secured_apps_subtitle;
            }
            ((TextView) view.requireViewById(R.id.status_title)).setText(titleResId);
            return new ItemHolder(view);
        }
        throw new IllegalArgumentException(ObjectUtils.format(viewType, "there is no type that matches the type ", " + make sure your using types correctly"));
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        // Example: type 1 with count 0 shows the empty-state text and with count 3 hides it; type
        // 0 hides the whole row at count 0.
        if (type == 1) {
            TextView emptyStateText = (TextView) holder.itemView.requireViewById(R.id.empty_state_item_text);
            if (count == 0) {
                emptyStateText.setVisibility(View.VISIBLE);
            } else {
                emptyStateText.setVisibility(View.GONE);
            }
        } else {
            if (count == 0) {
                holder.itemView.setVisibility(View.GONE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
        }
    }

    final void setCount(int count) {
        // Refreshes every row, since both the row count and the visibilities depend on count.
        this.count = count;
        notifyDataSetChanged();
    }
}
