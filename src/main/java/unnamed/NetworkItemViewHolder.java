/*
 * Caches the four child views of one network row and ties the row to its NetworkBypassAdapter.
 * Each view is looked up with requireViewById, so a layout missing any of the four ids fails when
 * the holder is built, not later at bind time. A click handler is installed on the whole row.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class NetworkItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    /**
     * The constructor does not set this, so it stays null until something assigns it.
     */
    public ConnectionDetails networkEntity;
    public final NetworkBypassAdapter adapter;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final ImageView checkView;

    static {
        VIEW_TYPE = 0;
    }

    public NetworkItemViewHolder(NetworkBypassAdapter networkBypassAdapter, View view) {
        super(view);
        this.adapter = networkBypassAdapter;
        this.titleView = (TextView) view.requireViewById(R.id.description);
        this.subtitleView = (TextView) view.requireViewById(R.id.content);
        this.iconView = (ImageView) view.requireViewById(R.id.image);
        this.checkView = (ImageView) view.requireViewById(R.id.checkbox);
        view.setOnClickListener(new ClickHandler2(this, 8, null));
    }
}
