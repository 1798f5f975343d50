/*
 * Routes values pushed by observed sources into the settings screens and the account-card views.
 * Each handler casts the incoming value to the type its source emits. It then either writes fields
 * on preferences and view holders and refreshes them, or calls back into the activity. The
 * settings handlers mostly tolerate a missing main fragment by skipping the fragment work. The
 * card handlers treat an absent OptionalValue as "hide" or "clear".
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.privacy.wildlife.settings.settingsui.MainSettingFragment;
import com.google.android.apps.privacy.wildlife.settings.settingsui.MainSettingsActivity;
import com.google.android.apps.privacy.wildlife.settings.settingsui.NetworkBypassActivity;
import com.google.android.apps.privacy.wildlife.settings.settingsui.VpnConnectionPreference;
import com.google.android.libraries.onegoogle.accountmenu.cards.DynamicCardRootView;

import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Runs one of twenty handlers picked by kind. The target must match that handler's
 * cast, or a ClassCastException is thrown: selectors 0 to 3 need a MainSettingsActivity, 4 to 6 a
 * NetworkBypassActivity, 7 an AccountMenuCard, 8 to 11 an AccountCardViewHolder, 12 an
 * ImageCardViewHolder, and 13 and above a DetailCardViewHolder.
 */
public final class SettingsValueListener implements ValueListener {
    /**
     * Fixed at construction, so one instance always runs the same handler.
     */
    private final int kind;
    /**
     * Held as Object and cast inside each handler.
     */
    public final Object target;

    public SettingsValueListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAction(Object object) {
        // Used only by kind 8, as the counter for reattaching children.
        int index = 0;
        switch (this.kind) {
            case 0: {
                // The pair carries a ConnectionState first and ConnectionDetails second.
                Pair pair = (Pair) object;
                MainSettingsActivity activity = (MainSettingsActivity) this.target;
                MainSettingFragment mainSettingFragment = activity.getMainSettingFragment();
                int state = ((ConnectionState) pair.first).state;
                int subState = ((ConnectionState) pair.first).subState;
                // Without the fragment, only the subState branch at the end runs.
                if (mainSettingFragment != null) {
                    boolean connected = state == 1;
                    boolean revoked = ((ConnectionState) pair.first).revoked;
                    String networkName = ((ConnectionDetails) pair.second).name;
                    int networkGroup = ((ConnectionDetails) pair.second).networkGroup;
                    int networkType = ((ConnectionDetails) pair.second).networkType;
                    boolean vpnEnabled = activity.vpnManager.isEnabled();
                    Checks.check(mainSettingFragment.vpnConnectionPreference != null);
                    VpnConnectionPreference vpnConnectionPreference = mainSettingFragment.vpnConnectionPreference;
                    vpnConnectionPreference.connected = connected;
                    vpnConnectionPreference.disabled = revoked;
                    vpnConnectionPreference.networkName = networkName;
                    // Field mapping as written: networkGroup goes to errorCode, networkType to
                    // status, the state's revoked flag to disabled, and the VPN manager's enabled
                    // flag to revoked.
                    vpnConnectionPreference.errorCode = networkGroup;
                    vpnConnectionPreference.status = networkType;
                    vpnConnectionPreference.subState = subState;
                    // illustrationMode starts at 1 and becomes 2 when the VPN is enabled. Every
                    // field is set before refreshDisplay runs.
                    vpnConnectionPreference.illustrationMode = 1;
                    vpnConnectionPreference.revoked = vpnEnabled;
                    if (vpnEnabled) {
                        vpnConnectionPreference.illustrationMode = 2;
                    }
                    vpnConnectionPreference.refreshDisplay();
                    // Network bypass can be edited only while the state's revoked flag is false.
                    mainSettingFragment.networkBypassPreference.setEnabled(!revoked);
                    String ssid = ((ConnectionDetails) pair.second).name;
                    int connectionType = ((ConnectionDetails) pair.second).networkType;
                    activity.viewModel.ssid = ssid;
                    activity.viewModel.connectionTypeState = connectionType;
                    // A connected state with no stored consent is passed to the fragment as
                    // onVpnPermissionChanged(true).
                    if (connected && !activity.vpnPreferences.hasConsent()) {
                        mainSettingFragment.onVpnPermissionChanged(true);
                    }
                }
                // SubStates 4, 5 and 6 lead to the onboarding check, and every other subState,
                // such as 0, refreshes carrier apps. Either path runs whether or not the fragment
                // exists.
                if (subState != 5 && subState != 6 && subState != 4) {
                    activity.viewModel.refreshCarrierApps();
                    return;
                }
                activity.showOnboardingIfNeeded(false);
                return;
            }
            case 1: {
                List list = (List) object;
                list.size();
                // The match result matters only when the list holds exactly one item.
                boolean anyMatch = Collection$_EL.stream(list).anyMatch(new ItemPredicate(3));
                int count = list.size();
                MainSettingFragment mainSettingFragment = ((MainSettingsActivity) this.target).getMainSettingFragment();
                if (mainSettingFragment != null) {
                    Checks.check(mainSettingFragment.networkBypassPreference != null);
                    Checks.check(mainSettingFragment.appBypassPreference != null);
                    Checks.check(mainSettingFragment.mainSwitch != null);
                    Checks.check(mainSettingFragment.vpnConnectionPreference != null);
                    // The main switch is enabled only while the VPN manager reports not enabled.
                    mainSettingFragment.mainSwitch.setEnabled(!mainSettingFragment.vpnManager.isEnabled());
                    mainSettingFragment.refreshVpnState(mainSettingFragment.isVpnEnabled(), 0);
                    mainSettingFragment.appBypassPreference.setEnabled(true);
                    mainSettingFragment.vpnConnectionPreference.setEnabled(true);
                    mainSettingFragment.networkBypassPreference.setEnabled(true);
                    boolean disabled = mainSettingFragment.vpnConnectionPreference.disabled;
                    // The summary is chosen in this order: disabled preference, empty list, a
                    // single matching item, then a count. For example, 3 items give the plural
                    // string with 3, and 1 non-matching item gives the singular string with 1.
                    String summary;
                    if (disabled) {
                        summary = mainSettingFragment.getString(2131951946);
                    } else if (count == 0) {
                        summary = mainSettingFragment.getString(2131951943);
                    } else if (count == 1 && anyMatch) {
                        summary = mainSettingFragment.getString(2131951871);
                    } else {
                        summary = count == 1 ? mainSettingFragment.getString(2131951939, Integer.valueOf(1))
                                : mainSettingFragment.getString(2131952022, Integer.valueOf(count));
                    }
                    mainSettingFragment.networkBypassPreference.setSummary(summary);
                    // Overrides the setEnabled(true) above when the connection preference is
                    // disabled.
                    mainSettingFragment.networkBypassPreference.setEnabled(!disabled);
                    mainSettingFragment.updatePremiumPreference(mainSettingFragment.vpnStatusProvider.getVpnState());
                }
                return;
            }
            case 2: {
                Bundle bundle = (Bundle) object;
                // Missing keys give false, -1 and false.
                boolean otherVpnInDpm = bundle.getBoolean("hasOtherAlwaysOnVpnInDpm", false);
                int queryType = bundle.getInt("key_query_always_on_vpn", -1);
                boolean useVpn = bundle.getBoolean("key_use_vpn", false);
                Object owner = this.target;
                // When the device policy reports another always-on VPN, the activity is told so
                // and the VM flag is never read.
                if (otherVpnInDpm) {
                    ((MainSettingsActivity) owner).onAlwaysOnVpnQueried(queryType, true, useVpn);
                    return;
                }
                boolean otherVpnInVm = bundle.getBoolean("hasOtherAlwaysOnVpnInVm", false);
                MainSettingsActivity activity = (MainSettingsActivity) owner;
                activity.onAlwaysOnVpnQueried(queryType, otherVpnInVm, useVpn);
                if (otherVpnInVm) {
                    MainSettingFragment mainSettingFragment = activity.getMainSettingFragment();
                    // The error dialog appears only for query type 2 when the fragment exists.
                    // Other query types only notify the activity.
                    if (mainSettingFragment != null && queryType == 2) {
                        new AlwaysOnVpnErrorDialogFragment().show(mainSettingFragment.getParentFragmentManager(), "AlwaysOnVpnErrorDialogFragment");
                    }
                }
                return;
            }
            case 3: {
                // Unboxing a null value throws NullPointerException. When the fragment is absent,
                // the value is dropped.
                boolean checked = (Boolean) object;
                MainSettingFragment mainSettingFragment = ((MainSettingsActivity) this.target).getMainSettingFragment();
                if (mainSettingFragment != null) {
                    mainSettingFragment.togglePreference.setChecked(checked);
                }
                return;
            }
            case 4: {
                List list = (List) object;
                list.size();
                // Splits the items with ItemPredicate(5) into two lists keyed TRUE and FALSE.
                // partitioningBy creates both keys even when one side is empty, and
                // BypassAdapterUpdater depends on that.
                Map map = (Map) Collection$_EL.stream(list)
                        .collect(Collectors.partitioningBy(new ItemPredicate(5), Collectors.toCollection(new CollectionSupplier(4))));
                NetworkBypassActivity activity = (NetworkBypassActivity) this.target;
                // Collect the adapters held by the list's adapter controller
                AdapterController controller = activity.concatAdapter.controller;
                List adapters;
                if (controller.wrappers.isEmpty()) {
                    adapters = Collections.emptyList();
                } else {
                    // The adapters are copied out of the wrappers and passed on as an unmodifiable
                    // list, so the updater walks a fixed list.
                    adapters = new ArrayList<>(controller.wrappers.size());
                    for (AdapterWrapper wrapper : (List<AdapterWrapper>) controller.wrappers) {
                        adapters.add(wrapper.adapter);
                    }
                }
                Collection$_EL.forEach(DesugarCollections.unmodifiableList(adapters), new BypassAdapterUpdater(activity, map));
                // One full refresh follows all the adapter updates.
                activity.concatAdapter.notifyDataSetChanged();
                // focusState 1 means focus has already been moved, so later list updates skip the
                // focus step.
                if (activity.focusState == 1) {
                    return;
                }
                activity.focusState = 1;
                // Move accessibility focus to the first row once
                RecyclerView.ViewHolder viewHolder = ((RecyclerView) activity.requireViewById(android.R.id.list)).findViewHolderForPosition(0, false);
                // getClass() throws NullPointerException when position 0 has no view holder.
                viewHolder.getClass();
                viewHolder.itemView.sendAccessibilityEvent(8);
                return;
            }
            case 5: {
                // The Void value only signals the event. Each emission selects page 3.
                Void unused = (Void) object;
                ((NetworkBypassActivity) this.target).selectPage(3);
                return;
            }
            case 6: {
                Void unused = (Void) object;
                ((NetworkBypassActivity) this.target).selectPage(2);
                return;
            }
            case 7: {
                // The value is ignored, and every emission refreshes the card.
                OptionalValue value = (OptionalValue) object;
                ((AccountMenuCard) this.target).update();
                return;
            }
            case 8: {
                OptionalValue value = (OptionalValue) object;
                AccountCardViewHolder holder = (AccountCardViewHolder) this.target;
                DynamicCardRootView rootView = holder.rootView;
                // Returns without work unless all three rootView checks pass. An emission that
                // equals rootView.j is therefore a no-op.
                if (rootView.k && rootView.i.isPresent() && !rootView.j.equals(value)) {
                    rootView.j = value;
                    List children = rootView.f();
                    int childCount = ((ArrayBackedList) children).size;
                    CardBinder binder = holder.binder;
                    // Children are detached with this binder before rebinding and attached again
                    // afterwards. The child list is fetched again because rebinding can change it.
                    for (int i = 0; i < childCount; i++) {
                        ((CardBindable) children.get(i)).detach(binder);
                    }
                    rootView.bi(binder);
                    // A present value is bound with the card data and rootView.i's integer. An
                    // absent one takes rootView.b instead.
                    if (value.isPresent()) {
                        binder.bind(rootView, (Integer) rootView.i.get(), (CardData) value.get());
                    } else {
                        rootView.b(binder);
                    }
                    List reboundChildren = rootView.f();
                    int reboundCount = ((ArrayBackedList) reboundChildren).size;
                    // Reuses index, which starts at 0, as the loop counter.
                    for (; index < reboundCount; index++) {
                        ((CardBindable) reboundChildren.get(index)).attach(binder);
                    }
                    rootView.k = true;
                    return;
                }
                return;
            }
            case 9: {
                OptionalValue value = (OptionalValue) object;
                Object owner = this.target;
                // Each emission replaces the root view's click listener with one built around the
                // new value.
                CardClickListener listener = new CardClickListener(owner, value, 3, null);
                ((AccountCardViewHolder) owner).rootView.setOnClickListener(listener);
                return;
            }
            case 10: {
                // An absent value becomes null, which clears the content description.
                CharSequence description = (CharSequence) ((OptionalValue) object).orNull();
                ((AccountCardViewHolder) this.target).rootView.setContentDescription(description);
                return;
            }
            case 11: {
                Boolean loaded = (Boolean) object;
                // Content and loading views always take opposite visibility: true shows content
                // and hides loading.
                int contentVisibility = loaded.booleanValue() ? View.VISIBLE : View.GONE;
                AccountCardViewHolder holder = (AccountCardViewHolder) this.target;
                holder.contentView.setVisibility(contentVisibility);
                int loadingVisibility = loaded.booleanValue() ? View.GONE : View.VISIBLE;
                holder.loadingView.setVisibility(loadingVisibility);
                return;
            }
            case 12: {
                ImageCardViewHolder holder = (ImageCardViewHolder) this.target;
                int imageSize = holder.imageSize;
                // Context is read by casting the same target to AccountCardViewHolder, so the
                // target must be both an ImageCardViewHolder and an AccountCardViewHolder.
                Context context = ((AccountCardViewHolder) this.target).context;
                DrawableSource source = (DrawableSource) object;
                holder.imageView.setImageDrawable(source.getDrawable(context, imageSize));
                return;
            }
            case 13: {
                OptionalValue value = (OptionalValue) object;
                DetailCardViewHolder holder = (DetailCardViewHolder) this.target;
                // resolveTextColor receives the OptionalValue itself, including when it is absent.
                holder.titleView.setTextColor(holder.resolveTextColor(value));
                return;
            }
            case 14: {
                // An absent value stores null. Both click listeners are applied together, so the
                // action listener is re-applied along with the new one.
                View.OnClickListener listener = (View.OnClickListener) ((OptionalValue) object).orNull();
                DetailCardViewHolder holder = (DetailCardViewHolder) this.target;
                holder.clickListener = listener;
                holder.applyClickListeners(holder.clickListener, holder.actionClickListener);
                return;
            }
            case 15: {
                AppList items = (AppList) object;
                // The item list is applied, then the layout is recomputed with the subtitle
                // clickability that kind 17 maintains.
                boolean hasItems = !items.isEmpty();
                DetailCardViewHolder holder = (DetailCardViewHolder) this.target;
                holder.hasItems = hasItems;
                holder.itemsBinding.itemsView.setItems(items);
                holder.updateLayout(holder.subtitleClickable);
                return;
            }
            case 16: {
                OptionalValue value = (OptionalValue) object;
                DetailCardViewHolder holder = (DetailCardViewHolder) this.target;
                holder.subtitleView.setTextColor(holder.resolveTextColor(value));
                return;
            }
            case 17: {
                OptionalValue value = (OptionalValue) object;
                boolean present = value.isPresent();
                Object owner = this.target;
                DetailCardViewHolder holder = (DetailCardViewHolder) owner;
                // Stores clickability so that kind 15 can reuse it. An absent value removes the
                // subtitle's click listener.
                holder.subtitleClickable = present;
                if (present) {
                    holder.subtitleView.setOnClickListener(new CardClickListener(owner, value, 5, null));
                } else {
                    holder.subtitleView.setOnClickListener(null);
                }
                holder.updateLayout(holder.subtitleClickable);
                return;
            }
            case 18: {
                OptionalValue value = (OptionalValue) object;
                boolean present = value.isPresent();
                Object owner = this.target;
                // The trailing image is shown only with a present drawable. When hidden, its old
                // drawable is not cleared.
                if (present) {
                    DetailCardViewHolder holder = (DetailCardViewHolder) owner;
                    holder.trailingImageView.setImageDrawable((Drawable) value.get());
                    holder.trailingImageView.setVisibility(View.VISIBLE);
                    return;
                }
                ((DetailCardViewHolder) owner).trailingImageView.setVisibility(View.GONE);
                return;
            }
            case 19: {
                DetailCardViewHolder holder = (DetailCardViewHolder) this.target;
                int iconSize = holder.iconSize;
                // Context again comes from casting the target to AccountCardViewHolder, so it must
                // also be a DetailCardViewHolder.
                Context context = ((AccountCardViewHolder) this.target).context;
                Drawable drawable = ((DrawableSource) object).getDrawable(context, iconSize);
                holder.iconView.setImageDrawable(drawable);
                // When a secondary icon exists, both icon views share the same drawable instance.
                if (holder.hasSecondaryIcon) {
                    holder.secondaryIconView.setImageDrawable(drawable);
                }
                return;
            }
            default: {
                Object owner = this.target;
                OptionalValue value = (OptionalValue) object;
                DetailCardViewHolder holder = (DetailCardViewHolder) owner;
                // Both labels are hidden first, so at most one is visible afterwards.
                holder.labelView.setVisibility(View.GONE);
                holder.secondaryLabelView.setVisibility(View.GONE);
                TextView view;
                // A true transformed value picks secondaryLabelView. An absent value falls back to
                // false and picks labelView.
                if ((Boolean) value.transform(new MappingFunction(17)).or(false)) {
                    view = holder.secondaryLabelView;
                } else {
                    view = holder.labelView;
                }
                // An absent value hides the chosen label and both badges.
                if (!value.isPresent()) {
                    view.setVisibility(View.GONE);
                    holder.badgeView.setVisibility(View.GONE);
                    holder.secondaryBadgeView.setVisibility(View.GONE);
                    return;
                }
                BadgeInfo badge = (BadgeInfo) value.get();
                view.setVisibility(View.VISIBLE);
                // The badge is drawn at iconSize and copied to the secondary badge only when a
                // secondary icon exists. Badge visibility is not changed on this path.
                holder.bindBadge(holder.badgeView, badge.content, holder.iconSize);
                if (holder.hasSecondaryIcon) {
                    holder.bindBadge(holder.secondaryBadgeView, badge.content, holder.iconSize);
                }
                return;
            }
        }
    }
}
