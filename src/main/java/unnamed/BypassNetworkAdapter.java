package unnamed;

import android.content.Context;

import com.google.android.apps.privacy.wildlife.settings.settingsui.NetworkBypassActivity;

/**
 * A network list of the bypass screen; the same adapter as NetworkBypassAdapter, which it extends.
 */
public final class BypassNetworkAdapter extends NetworkBypassAdapter {
    public final boolean cardStyle;

    public BypassNetworkAdapter(Context context, NetworkBypassActivity activity, int viewType, boolean cardStyle) {
        super(context, activity, viewType);
        this.cardStyle = cardStyle;
    }
}
