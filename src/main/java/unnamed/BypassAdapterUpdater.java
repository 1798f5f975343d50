/*
 * Hands one half of a true/false split of list items to each adapter it is applied to.
 * NetworkBypassAdapter instances get that half as their rows, and StatusRowAdapter instances get
 * that half's size as their count. The map must hold a list under both Boolean.TRUE and
 * Boolean.FALSE. The map is only read. When the view-type-2 bypass adapter is updated,
 * bypassStatus and bypassEnabled on the activity are also overwritten from the TRUE list. Items of
 * any other class are ignored.
 */
package unnamed;

import com.google.android.apps.privacy.wildlife.settings.settingsui.NetworkBypassActivity;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class BypassAdapterUpdater implements Consumer {
    public final NetworkBypassActivity activity;
    public final Map partitions;

    public BypassAdapterUpdater(NetworkBypassActivity networkBypassActivity, Map map) {
        this.activity = networkBypassActivity;
        this.partitions = map;
    }

    @Override
    public final void accept(Object object) {
        ListItem item = (ListItem) object;
        if (item instanceof NetworkBypassAdapter) {
            NetworkBypassAdapter adapter = (NetworkBypassAdapter) item;
            // Only view type 2 takes the TRUE partition and also updates the activity's count and
            // bypassEnabled. All other types take FALSE.
            if (adapter.viewType == 2) {
                List list = (List) this.partitions.get(Boolean.TRUE);
                // getClass() is a null check here: a missing TRUE key throws NullPointerException
                // before setItems is reached.
                list.getClass();
                adapter.setItems(list);
                this.activity.bypassStatus = ((List) this.partitions.get(Boolean.TRUE)).size();
                this.activity.bypassEnabled = ((List) this.partitions.get(Boolean.TRUE)).stream().anyMatch(new ItemPredicate(4));
                return;
            }
            List list = (List) this.partitions.get(Boolean.FALSE);
            list.getClass();
            adapter.setItems(list);
            return;
        }
        if (item instanceof StatusRowAdapter) {
            StatusRowAdapter statusRowAdapter = (StatusRowAdapter) item;
            // Type 1 counts the TRUE list and any other type counts the FALSE list. For example, 3
            // TRUE and 5 FALSE items give counts of 3 and 5.
            if (statusRowAdapter.type == 1) {
                List list = (List) this.partitions.get(Boolean.TRUE);
                list.getClass();
                statusRowAdapter.setCount(list.size());
                return;
            }
            List list = (List) this.partitions.get(Boolean.FALSE);
            list.getClass();
            statusRowAdapter.setCount(list.size());
        }
    }
}
