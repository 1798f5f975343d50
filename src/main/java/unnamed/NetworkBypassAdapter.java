/*
 * Recycler adapter listing network entities, each row showing a name, a connected marker, a lock
 * icon for the network group and a signal icon. setItems replaces and sorts the list and refreshes
 * everything; every row reports the one view type fixed at construction, and only types 2 and 3
 * can build rows.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.privacy.wildlife.settings.settingsui.NetworkBypassActivity;

import java.util.ArrayList;
import java.util.List;

public class NetworkBypassAdapter extends ListItem {

    public final Context context;
    public final NetworkBypassActivity activity;
    public final int viewType;

    /**
     * The adapter's own list; setItems copies entries into it, so the caller's list object is not
     * kept.
     */
    private final List items = new ArrayList();

    public NetworkBypassAdapter(Context context, NetworkBypassActivity activity, int viewType) {
        this.context = context;
        this.activity = activity;
        this.viewType = viewType;
    }

    private final WildlifeNetworkEntity getItem(int position) {
        // A position outside 0 to size minus 1 fails checkArgument before the list is indexed.
        Checks.checkArgument(position >= 0 && position < items.size());
        return (WildlifeNetworkEntity) items.get(position);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 2 && viewType != 3) {
            throw new IllegalArgumentException(ObjectUtils.format(viewType, "there is no type that matches the type ", " + make sure your using types correctly"));
        }
        // Types 2 and 3 share one row layout; any other type has already thrown above.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bypass_network_item, parent, false);
        return new AppRowViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        Checks.checkArgument(getItem(position) != null);
        AppRowViewHolder viewHolder = (AppRowViewHolder) holder;
        WildlifeNetworkEntity entity = getItem(position);
        viewHolder.entity = entity;

        // networkType 0 is the all-networks row and gets a fixed label instead of the entity name.
        if (entity.networkType == 0) {
            viewHolder.nameView.setText(viewHolder.adapter.context.getResources().getString(R.string.all_networks_label));
        } else {
            TextView nameView = viewHolder.nameView;
            String name = entity.name;
            // Show the part of the name that is not wrapped in quotes.
            List splits = Splitter.on('"').splitToList(name);
            // For a name wrapped in double quotes, such as Home in quotes, the split gives an
            // empty first piece and then Home, so Home is shown; a name without quotes is shown
            // whole.
            String firstSplit = (String) splits.get(0);
            nameView.setText(splits.size() > 1 && TextUtils.isEmpty((CharSequence) splits.get(0)) ? (String) splits.get(1) : firstSplit);
        }

        // A hidden connected marker takes no space.
        if (entity.isConnected) {
            viewHolder.connectedView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.connectedView.setVisibility(View.GONE);
        }

        Drawable typeDrawable;
        // networkGroup 1 gets the filled lock and the secured-type label, any other value the
        // outline lock and the bypassed-type label; both use colorAccent.
        boolean isAppBypassed = viewHolder.entity.networkGroup == 1;
        int attr = android.R.attr.colorAccent;
        if (isAppBypassed) {
            typeDrawable = PermissionUtils.getDrawable(viewHolder.adapter.context, R.drawable.web_asset_filled_lock, attr);
            viewHolder.typeIcon.setContentDescription(viewHolder.adapter.context.getString(R.string.app_secured_network_type_label));
        } else {
            typeDrawable = PermissionUtils.getDrawable(viewHolder.adapter.context, R.drawable.web_asset_outline_lock, attr);
            viewHolder.typeIcon.setContentDescription(viewHolder.adapter.context.getString(R.string.app_bypassed_network_type_label));
        }
        viewHolder.typeIcon.setImageDrawable(typeDrawable);

        WildlifeNetworkEntity currentEntity = viewHolder.entity;
        if (currentEntity.networkType == 0) {
            // The all-networks row always shows the cellular icon, accent when connected and
            // primary text color when not, and skips the wifi choice below.
            attr = !currentEntity.isConnected ? android.R.attr.textColorPrimary : android.R.attr.colorAccent;
            viewHolder.signalIcon.setImageDrawable(PermissionUtils.getDrawable(viewHolder.adapter.context, R.drawable.quantum_cellular_4_bar_gm_googblue_24dp, attr));
            return;
        }

        // Disconnected networks drop to primary text color; connected ones keep the accent.
        if (!currentEntity.isConnected) {
            attr = android.R.attr.textColorPrimary;
        }

        int signalIcon;
        // No signal is checked first: an open network with no signal shows the wifi-off icon.
        if (!currentEntity.hasSignal) {
            signalIcon = R.drawable.quantum_ic_signal_wifi_off_gm_grey_24;
        } else if (currentEntity.isOpenNetwork) {
            signalIcon = R.drawable.quantum_ic_signal_wifi_statusbar_connected_no_internet_4_vd_theme_24;
        } else {
            signalIcon = R.drawable.quantum_ic_signal_wifi_4_bar_vd_theme_24;
        }

        viewHolder.signalIcon.setImageDrawable(PermissionUtils.getDrawable(viewHolder.adapter.context, signalIcon, attr));
    }

    final void setItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        // Sorted on each update, so rows follow the comparator's order rather than the input
        // order; notifyDataSetChanged then rebinds every row.
        EntityComparator comparator = new EntityComparator(5);
        this.items.sort(comparator);
        notifyDataSetChanged();
    }
}
