package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One network row of the bypass list; a tap on the row moves the network to the other list.
 */
public final class AppRowViewHolder extends ItemHolder {
    public final NetworkBypassAdapter adapter;
    public WildlifeNetworkEntity entity;
    public final TextView nameView;
    public final View connectedView;
    public final ImageView typeIcon;
    public final ImageView signalIcon;

    public AppRowViewHolder(NetworkBypassAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.nameView = view.requireViewById(R.id.network_name);
        this.connectedView = view.requireViewById(R.id.network_connected);
        this.typeIcon = view.requireViewById(R.id.network_type_icon);
        this.signalIcon = view.requireViewById(R.id.network_signal_icon);
        view.setOnClickListener(new ClickHandler2(this, 8, null));
    }
}
