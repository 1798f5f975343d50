/*
 * A single click listener whose behavior is chosen by the integer kind given at construction, and
 * each kind casts the stored target to the type its branch expects before acting on it. Kinds 0 to
 * 3 drive a dialog host, an alert holder, a toolbar and a preference. Kinds 4 to 8 handle the VPN
 * permission screen, the main settings theme and the network bypass list. Kinds 9 to 18 cover
 * preference listeners, account adding and onboarding, and 19 and every other value act on
 * VpnSettingsFragment. Kind and target never change, so pairing a kind with the wrong target type
 * throws ClassCastException only when the view is clicked.
 */
package unnamed;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import androidx.preference.Preference;

import com.google.android.apps.privacy.wildlife.settings.settingsui.AllowPermissionActivity;
import com.google.android.apps.privacy.wildlife.settings.settingsui.MainSettingFragment;
import com.google.android.apps.privacy.wildlife.settings.settingsui.NetworkBypassActivity;
import com.google.android.apps.privacy.wildlife.settings.settingsui.VpnConnectionPreference;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.logging.SetupMetric;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; any value outside 0 to 19 takes the default branch.
     */
    private final int kind;
    /**
     * Cast on each click to whatever type the kind expects; never reassigned after construction.
     */
    final Object target;

    public ClickHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((DialogHost) target).dismiss();
                break;
            case 1:
                AlertHolder alertHolder = (AlertHolder) target;
                // Message.obtain(Message) returns a fresh copy, so the stored positive or negative
                // message stays reusable for later clicks and sendToTarget consumes only the copy.
                Message clickMessage = null;
                if (view == alertHolder.positiveButton && alertHolder.positiveMessage != null) {
                    clickMessage = Message.obtain(alertHolder.positiveMessage);
                } else if (view == alertHolder.negativeButton && alertHolder.negativeMessage != null) {
                    clickMessage = Message.obtain(alertHolder.negativeMessage);
                } else {
                    Button button = alertHolder.neutralButton;
                }
                if (clickMessage != null) {
                    clickMessage.sendToTarget();
                }
                // Runs for every click, whichever view it came from, so the handler receives
                // message what 1 carrying dialogId even when no button message was set.
                AlertHolder alertHolder2 = (AlertHolder) target;
                alertHolder2.handler.obtainMessage(1, alertHolder2.dialogId).sendToTarget();
                break;
            case 2:
                ((Toolbar) target).j();
                break;
            case 3:
                ((Preference) target).b(view);
                break;
            case 4:
                // Only the two button ids change the permission flag; a click from any other view
                // still reaches finish below without writing a value or logging an event.
                if (view.getId() == R.id.allow_vpn_button) {
                    AllowPermissionActivity allowPermissionActivity = (AllowPermissionActivity) target;
                    allowPermissionActivity.settingsStore.setPermissionGranted(true);
                    allowPermissionActivity.metricsLogger.logEvent(5);
                } else if (view.getId() == R.id.cancel_vpn_button) {
                    AllowPermissionActivity allowPermissionActivity2 = (AllowPermissionActivity) target;
                    allowPermissionActivity2.settingsStore.setPermissionGranted(false);
                    allowPermissionActivity2.metricsLogger.logEvent(4);
                }
                ((AllowPermissionActivity) target).finish();
                break;
            case 5:
                ((MainSettingFragment) target).A().setTheme(R.style.MainSettingsPopupTheme);
                break;
            case 6:
                ((NetworkBypassActivity) target).openAppSettings();
                break;
            case 7:
                int state = ((NetworkBypassActivity) target).state;
                NetworkBypassActivity networkBypassActivity = (NetworkBypassActivity) target;
                // Picks the next step from state: 0 requests fine location, 2 requests background
                // location, and 3 with bypass disabled launches AllowPermissionActivity for a
                // result. Every other case, for example state 1 or state 3 with bypass already
                // enabled, falls through to the app settings screen.
                if (state == 0) {
                    PermissionUtils.requestPermissions((Context) target, networkBypassActivity.locationPermissionLauncher, LocationPermissions.fineLocationPermissions);
                    return;
                } else if (state == 2) {
                    PermissionUtils.requestPermissions((Context) target, networkBypassActivity.locationPermissionLauncher, LocationPermissions.backgroundLocationPermissions);
                    return;
                } else if (state == 3 && !networkBypassActivity.bypassSettings.isEnabled()) {
                    networkBypassActivity.allowPermissionLauncher.launch(new Intent((Context) target, AllowPermissionActivity.class));
                    return;
                }
                networkBypassActivity.openAppSettings();
                break;
            case 8:
                AppRowViewHolder appRowViewHolder = (AppRowViewHolder) target;
                NetworkBypassActivity networkBypassActivity2 = appRowViewHolder.adapter.activity;
                // Written before either branch, so any toggle from the list marks the policy as
                // user customized, whether the network is being removed or added.
                SharedPreferences.Editor edit = ((SharedPreferences) networkBypassActivity2.bypassSettings.preferences).edit();
                edit.putBoolean("vpn_network_policy_user_customized", true).apply();
                // With the group flag set, this branch takes the path that the log calls removal
                // from trusted networks. It deletes type 1 from the database and other types through
                // networkRepository.
                if (NetworkBypassActivity.isFlagSet(appRowViewHolder.entity.networkGroup)) {
                    int networkId = appRowViewHolder.entity.networkId;
                    int networkType = appRowViewHolder.entity.networkType;
                    VpnSettingsViewModel viewModel = networkBypassActivity2.viewModel;
                    String name = appRowViewHolder.entity.name;
                    VpnRepository vpnRepository = viewModel.statusProvider;
                    vpnRepository.setSelectedType(networkType);
                    ListenableFuture fetch;
                    // Type 1 entries are deleted through DeleteWifiEntityAction on the settings
                    // database, and every other type goes through networkRepository.fetch; either
                    // future's outcome is handed to VpnToggleCallback with action 1 on the view
                    // model's executor.
                    if (networkType == 1) {
                        fetch = DatabaseCalls.execute((aby) vpnRepository.settings.database, false, true, new DeleteWifiEntityAction(networkId));
                    } else {
                        fetch = vpnRepository.networkRepository.fetch(ebm.p(networkId));
                    }
                    dmf.G(fetch, new VpnToggleCallback(viewModel, networkId, networkType, name, 1), viewModel.executor);
                    // Toast code 3 and metric event 3 mark a removal; the add path below uses 2
                    // for both.
                    networkBypassActivity2.showToast(networkBypassActivity2.parseLabel(appRowViewHolder.entity.name, appRowViewHolder.entity.networkType), 3);
                    networkBypassActivity2.metricsLogger.logEvent(3);
                    // Per the log text, type 0 is the mobile network, whose bypass flag follows
                    // its trusted state; other types leave the flag untouched.
                    if (appRowViewHolder.entity.networkType == 0) {
                        ((LogRecordBuilder) ((LogRecordBuilder) NetworkBypassActivity.logger.b())
                                .h("com/google/android/apps/privacy/wildlife/settings/settingsui/NetworkBypassActivity",
                                        "onItemClick", 514, "NetworkBypassActivity.java"))
                                .p("Mobile Network is removing from trusted networks. ByPass flag False");
                        networkBypassActivity2.bypassSettings.setBypassFlag(false);
                        return;
                    }
                    return;
                }
                // The clicked network is not in a flagged group, so it is added as trusted: a copy
                // of the entity with networkGroup 1 is built, and its type is marked selected
                // before the add.
                WildlifeNetworkEntity clickedEntity = appRowViewHolder.entity;
                VpnSettingsViewModel viewModel = networkBypassActivity2.viewModel;
                WildlifeNetworkEntityBuilder defaultBuilder = WildlifeNetworkEntity.defaultBuilder();
                defaultBuilder.setNetworkId(clickedEntity.networkId);
                defaultBuilder.setName(clickedEntity.name);
                defaultBuilder.setOpenNetwork(clickedEntity.isOpenNetwork);
                defaultBuilder.setNetworkType(clickedEntity.networkType);
                defaultBuilder.setNetworkGroup(1);
                WildlifeNetworkEntity trustedEntity = defaultBuilder.build();
                VpnRepository vpnRepository = viewModel.statusProvider;
                vpnRepository.setSelectedType(trustedEntity.networkType);
                // A second entity with the same fields goes to addNetwork, while trustedEntity
                // itself goes to CallbackAdapter with code 3 to handle the result.
                WildlifeNetworkEntityBuilder defaultBuilder2 = WildlifeNetworkEntity.defaultBuilder();
                defaultBuilder2.setName(trustedEntity.name);
                defaultBuilder2.setNetworkId(trustedEntity.networkId);
                defaultBuilder2.setNetworkGroup(1);
                defaultBuilder2.setNetworkType(trustedEntity.networkType);
                defaultBuilder2.setOpenNetwork(trustedEntity.isOpenNetwork);
                dmf.G(vpnRepository.addNetwork(ebm.p(defaultBuilder2.build())), new CallbackAdapter(viewModel, trustedEntity, 3, null), viewModel.executor);
                networkBypassActivity2.showToast(networkBypassActivity2.parseLabel(appRowViewHolder.entity.name, appRowViewHolder.entity.networkType), 2);
                networkBypassActivity2.metricsLogger.logEvent(2);
                if (appRowViewHolder.entity.networkType == 0) {
                    ((LogRecordBuilder) ((LogRecordBuilder) NetworkBypassActivity.logger.b())
                            .h("com/google/android/apps/privacy/wildlife/settings/settingsui/NetworkBypassActivity",
                                    "onItemClick", 535, "NetworkBypassActivity.java"))
                            .p("Mobile Network is adding to trusted networks. ByPass flag True");
                    networkBypassActivity2.bypassSettings.setBypassFlag(true);
                    return;
                }
                return;
            case 9:
                ((VpnConnectionPreference) target).listeners.forEach(new ConsumerAction((VpnConnectionPreference) target, 10));
                break;
            case 10:
                Bundle bundle = new Bundle();
                bundle.putBoolean("suppress_backup_opt_in", true);
                AddAccountFragment addAccountFragment = (AddAccountFragment) target;
                // The activity argument is null, so AccountManager starts no sign-in screen
                // itself; the result, including any intent that still needs starting, goes to
                // accountCallback.
                AccountManager.get(addAccountFragment.A()).addAccount("com.google", null, null, bundle, null, addAccountFragment.accountCallback, null);
                break;
            case 11:
                ((OnboardFragment) target).A().setTheme(R.style.OnboardAccountMenuTheme);
                break;
            case 12:
                ((OnboardFragment) target).accountDisc.performClick();
                break;
            case 13:
                OnboardFragment onboardFragment = (OnboardFragment) target;
                // Cases 13 and 14 differ in step (4 or 3), metric flag (false or true) and host
                // result (1 or RESULT_OK). Only case 14 requests the VPN permission.
                onboardFragment.stepTracker.setStep(4);
                ac fragment = (ac) target;
                SetupMetricReporter.logMetric(fragment.t(), ScreenKey.a(fragment.t()), SetupMetric.a(false));
                onboardFragment.recordOnboardingStep();
                onboardFragment.host.setResult(1);
                break;
            case 14:
                ac fragment2 = (ac) target;
                SetupMetricReporter.logMetric(fragment2.t(), ScreenKey.a(fragment2.t()), SetupMetric.a(true));
                OnboardFragment onboardFragment2 = (OnboardFragment) target;
                onboardFragment2.stepTracker.setStep(3);
                onboardFragment2.requestVpnPermission();
                onboardFragment2.host.setResult(Activity.RESULT_OK);
                break;
            case 15:
                OnboardFragment onboardFragment3 = (OnboardFragment) target;
                // With a valid account finish is called on A()'s result; without one
                // cancelAndFinish runs instead.
                if (onboardFragment3.accountController.hasValidAccount()) {
                    onboardFragment3.A().finish();
                    break;
                } else {
                    onboardFragment3.cancelAndFinish();
                    break;
                }
            case 16:
                OnboardFragment onboardFragment4 = (OnboardFragment) target;
                // Unlike case 13, which sets the tracker to step 4, this records step 4 and then
                // cancels.
                onboardFragment4.stepTracker.recordStep(4);
                onboardFragment4.cancelAndFinish();
                break;
            case 17:
                ((OnboardFragment) target).scrollView.fullScroll(View.FOCUS_DOWN);
                break;
            case 18:
                NotificationHolder notificationHolder = (NotificationHolder) target;
                // The permission request happens only when featureFlags is enabled and the
                // fragment has no setup layout; otherwise setup continues immediately.
                if (((OnboardFragment) notificationHolder.fragment).featureFlags.isEnabled() && !((OnboardFragment) notificationHolder.fragment).hasSetupLayout()) {
                    OnboardFragment onboardFragment5 = (OnboardFragment) notificationHolder.fragment;
                    // Stored before the request, so it reflects whether notification permission
                    // was held before this click.
                    onboardFragment5.hadNotificationPermission = PermissionUtils.hasPermissions(onboardFragment5.z(), ebm.p("android.permission.POST_NOTIFICATIONS"));
                    // continueSetup runs here only when requestPermissions returns true; on false
                    // this branch ends without continuing.
                    if (PermissionUtils.requestPermissions(((ac) notificationHolder.fragment).t(), ((OnboardFragment) notificationHolder.fragment).notificationLauncher, ebm.p("android.permission.POST_NOTIFICATIONS"))) {
                        ((OnboardFragment) notificationHolder.fragment).continueSetup();
                        break;
                    }
                } else {
                    ((OnboardFragment) notificationHolder.fragment).continueSetup();
                    return;
                }
                break;
            case 19:
                VpnSettingsFragment settingsHeaderHolder = (VpnSettingsFragment) target;
                int visibility = settingsHeaderHolder.headerView.getVisibility();
                Drawable[] compoundDrawablesRelative = settingsHeaderHolder.learnMoreView.getCompoundDrawablesRelative();
                // Index 2 of the relative drawables is the end drawable; with no end icon there is
                // nothing to swap, so the click does nothing and the header keeps its visibility.
                if (compoundDrawablesRelative[2] == null) {
                    break;
                } else {
                    // Each click flips the header and swaps the icon and description to match.
                    int newVisibility = visibility == View.VISIBLE ? View.GONE : View.VISIBLE;
                    // Example: a visible header becomes GONE with ic_expand_more and details_show,
                    // and a hidden one becomes VISIBLE with ic_expand_less and
                    // app_bypass_summary_one.
                    int iconRes = visibility == View.VISIBLE ? R.drawable.ic_expand_more : R.drawable.ic_expand_less;
                    int descriptionRes = visibility == View.VISIBLE ? R.string.details_show : R.string.app_bypass_summary_one;
                    ac fragment3 = (ac) target;
                    Drawable drawable = fragment3.t().getDrawable(iconRes);
                    // setCompoundDrawablesRelative draws with the bounds the drawable already has,
                    // so the new icon copies the old icon's bounds to keep the same size.
                    drawable.setBounds(compoundDrawablesRelative[2].getBounds());
                    settingsHeaderHolder.learnMoreView.setCompoundDrawablesRelative(null, null, drawable, null);
                    settingsHeaderHolder.learnMoreView.setContentDescription(settingsHeaderHolder.v().getText(descriptionRes));
                    settingsHeaderHolder.headerView.setVisibility(newVisibility);
                    break;
                }
            default:
                // Reached for any kind other than 0 to 19, and creates a NoticeDialog and passes
                // B() and the tag "dialog" to n.
                new NoticeDialog().n(((VpnSettingsFragment) target).B(), "dialog");
                break;
        }
    }

    public ClickHandler2(Object target, int kind, byte[] unused) {
        this.kind = kind;
        this.target = target;
    }
}
