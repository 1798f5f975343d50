/*
 * Each screen registers this observer with a kind number; onChanged casts the target and the value
 * for that kind and writes the value into the screen. Kinds 0 to 2 expect a MainSettingsActivity
 * and return early when its main fragment or the needed preference is missing; kinds 3 to 5 expect
 * a NetworkBypassActivity. A mismatched kind, target or value type fails with a
 * ClassCastException.
 */
package unnamed;

import android.util.Pair;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.apps.privacy.wildlife.settings.settingsui.MainSettingFragment;
import com.google.android.apps.privacy.wildlife.settings.settingsui.MainSettingsActivity;
import com.google.android.apps.privacy.wildlife.settings.settingsui.NetworkBypassActivity;
import com.google.android.apps.privacy.wildlife.settings.settingsui.VpnConnectionPreference;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Applies the view model's values to the screens: 0 the connection status card, 1 the saved
 * networks summary, 2 the always-on VPN query result (main settings); 3 the network lists, 4 and 5
 * a reload after a network was added or removed (network bypass).
 */
public final class ActivityObserver implements Observer {
    private final Object target;
    private final int kind;

    public ActivityObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                MainSettingsActivity activity = (MainSettingsActivity) target;
                Pair pair = (Pair) value;
                VpnProfileConfig info = (VpnProfileConfig) pair.first;
                WildlifeNetworkEntity network = (WildlifeNetworkEntity) pair.second;
                // The view model takes the network's name and type before the fragment check, so
                // it stays current even when no main fragment is showing.
                activity.viewModel.ssid = network.name;
                activity.viewModel.connectionTypeState = network.networkType;
                MainSettingFragment fragment = activity.findMainFragment();
                if (fragment == null || fragment.vpnConnectionPreference == null) {
                    return;
                }
                VpnConnectionPreference card = fragment.vpnConnectionPreference;
                // The card names the account the VPN uses.
                AccountState account = ((AccountController) AppComponent.from(activity).accountControllerProvider.get()).getSelectedAccount();
                // With no selected account the card gets an empty string instead of null.
                card.accountEmail = account != null ? account.accountName : "";
                // State 1 is connected. A connected card or an error ends the connecting (blocked)
                // state; any error state shows the card's error text (its error type 1).
                card.connected = info.vpnState == 1;
                card.errorType = info.errorState != 0 ? 1 : 0;
                if (card.connected || info.errorState != 0) {
                    card.blocked = false;
                }
                card.d();
                return;
            }
            case 1: {
                MainSettingsActivity activity = (MainSettingsActivity) target;
                List networks = (List) value;
                MainSettingFragment fragment = activity.findMainFragment();
                if (fragment == null || fragment.networkBypassPreference == null) {
                    return;
                }
                // Counts the entries that ItemPredicate kind 5 accepts. A count of 0 picks the
                // fixed none string; otherwise the plural resource gets the count as both quantity
                // and format argument, so 3 such entries select and fill in the plural form for 3.
                long bypassed = networks.stream().filter(new ItemPredicate(5)).count();
                fragment.networkBypassPreference.n(bypassed == 0
                        ? fragment.getString(R.string.network_bypass_summary_none)
                        : fragment.getResources().getQuantityString(R.plurals.network_bypass_summary_count, (int) bypassed, (int) bypassed));
                return;
            }
            case 2: {
                // Missing keys fall back to -1 for the query result and to false for the flags;
                // either of the two other-VPN flags counts as another always-on VPN.
                Bundle bundle = (Bundle) value;
                ((MainSettingsActivity) target).updateMainSettingsUi(
                        bundle.getInt("key_query_always_on_vpn", -1),
                        bundle.getBoolean("hasOtherAlwaysOnVpnInDpm", false) || bundle.getBoolean("hasOtherAlwaysOnVpnInVm", false),
                        bundle.getBoolean("key_use_vpn", false));
                return;
            }
            case 3: {
                NetworkBypassActivity activity = (NetworkBypassActivity) target;
                List list = (List) value;
                // partitioningBy always yields both a TRUE and a FALSE key, even for an empty list.
                Map map = (Map) list.stream().collect(Collectors.partitioningBy(new ItemPredicate(5), Collectors.toCollection(ArrayList::new)));
                // Every child adapter receives the whole partition map through
                // BypassAdapterUpdater, and the parent adapter is then told that all of its data
                // changed.
                activity.adapter.getAdapters().forEach(new BypassAdapterUpdater(activity, map));
                activity.adapter.notifyDataSetChanged();
                // Sends accessibility focus to the first row after the reload, but only if that
                // row is bound; an empty list has no holder at position 0, so nothing is sent.
                RecyclerView.ViewHolder first = ((RecyclerView) activity.requireViewById(android.R.id.list)).findViewHolderForPosition(0, false);
                if (first != null) {
                    first.itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                return;
            }
            case 4:
                ((NetworkBypassActivity) target).setMode(3);
                return;
            default:
                ((NetworkBypassActivity) target).setMode(2);
                return;
        }
    }
}
