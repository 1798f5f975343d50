/*
 * Handles activity and permission results for the settings, network-bypass, account and onboarding
 * screens. The kind chosen at construction picks one branch, and that branch casts both target and
 * the incoming result to its own types. Most branches end by updating the target screen: finishing
 * it, refreshing it, changing its state or moving setup on. The kind-2 branch also writes VPN
 * preferences, changes the carrier-app bypass and logs a bypass event.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.apps.privacy.wildlife.settings.settingsui.MainSettingFragment;
import com.google.android.apps.privacy.wildlife.settings.settingsui.MainSettingsActivity;
import com.google.android.apps.privacy.wildlife.settings.settingsui.NetworkBypassActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

public final class SettingsResultCallback implements ActivityResultCallback {
    /**
     * A kind and a target must be created together, since each branch casts target to a different
     * class.
     */
    private final int kind;
    public final Object target;

    public SettingsResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object obj) {
        // Stays 0 unless kind 2 receives RESULT_OK with data. Because of that, a cancelled result
        // still resets the stored bypass count and the summary to 0.
        int count = 0;
        switch (this.kind) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                MainSettingsActivity activity = (MainSettingsActivity) this.target;
                // The activity stays open only with user consent and RESULT_OK. Otherwise it
                // finishes.
                if (activity.vpnSettings.isOnboardingCompleted() && result.resultCode == Activity.RESULT_OK) {
                    return;
                }
                activity.finish();
                return;
            }
            case 1: {
                int resultCode = ((ActivityResult) obj).resultCode;
                // Only RESULT_OK or RESULT_CANCELED triggers a refresh. Other codes are
                // ignored.
                if (resultCode != Activity.RESULT_OK && resultCode != Activity.RESULT_CANCELED) {
                    return;
                }
                ((MainSettingsActivity) this.target).refreshUi();
                return;
            }
            case 2: {
                ActivityResult result = (ActivityResult) obj;
                int resultCode = result.resultCode;
                Object owner = this.target;
                if (resultCode == Activity.RESULT_OK) {
                    Intent data = result.data;
                    if (data != null) {
                        // Missing extras fall back to a count of 0 and to not ignoring carrier
                        // apps.
                        count = data.getIntExtra("count", 0);
                        boolean ignoreCarrierApps = result.data.getBooleanExtra("ignore_vpn_for_carrier_apps", false);
                        MainSettingsActivity activity = (MainSettingsActivity) owner;
                        // The bypass list is stored only when the feature flag is on and the extra
                        // is present. Otherwise the stored set is left as it was.
                        if (activity.featureFlags.isAppBypassListEnabled()) {
                            ArrayList<String> bypassList = result.data.getStringArrayListExtra("com.google.android.wildlife.extra.APP_BYPASS_LIST");
                            if (bypassList != null) {
                                ((SharedPreferences) activity.vpnPreferences.sharedPreferences).edit()
                                        .putStringSet("app_bypass_list", new HashSet<>(bypassList)).apply();
                            }
                        }
                        // The preference is written before the bypass is applied below.
                        activity.vpnPreferences.setIgnoreVpnForCarrierApps(ignoreCarrierApps);
                        // Bypass is turned on only when carrier apps are ignored and the VPN
                        // manager reports state 1. Any other combination passes false: for
                        // example, ignoring carrier apps while the state is 0 still turns it off.
                        if (ignoreCarrierApps && activity.vpnManager.getConnectionState() == 1) {
                            ConnectionUtils.updateCarrierAppsBypass((Context) owner, true);
                        } else {
                            ConnectionUtils.updateCarrierAppsBypass((Context) owner, false);
                        }

                        // Log carrier app bypass
                        DauLogger logger = activity.settingsLogger;
                        // Builds a BypassEvent whose detail carries eventType 4 and appCount equal
                        // to count, then logs it. Before each field write, copyOnWrite makes the
                        // builder's instance mutable if it is not already.
                        MessageBuilder eventBuilder = BypassEvent.DEFAULT_INSTANCE.createBuilder();
                        MessageBuilder detailBuilder = BypassEventDetail.DEFAULT_INSTANCE.createBuilder();
                        if (!detailBuilder.instance.isMutable()) {
                            detailBuilder.copyOnWrite();
                        }
                        GeneratedMessageBase detailMessage = detailBuilder.instance;
                        BypassEventDetail detail = (BypassEventDetail) detailMessage;
                        detail.eventType = 4;
                        // Each field write is paired with its presence bit: 1 with eventType, 2
                        // with appCount, and 32 on the event with the detail.
                        detail.bitField0_ = 1 | detail.bitField0_;
                        if (!detailMessage.isMutable()) {
                            detailBuilder.copyOnWrite();
                        }
                        BypassEventDetail mutableDetail = (BypassEventDetail) detailBuilder.instance;
                        mutableDetail.bitField0_ |= 2;
                        mutableDetail.appCount = count;
                        BypassEventDetail builtDetail = (BypassEventDetail) detailBuilder.build();
                        if (!eventBuilder.instance.isMutable()) {
                            eventBuilder.copyOnWrite();
                        }
                        BypassEvent event = (BypassEvent) eventBuilder.instance;
                        // getClass() is a null check on the built detail before it is attached.
                        builtDetail.getClass();
                        event.bypassEventDetail = builtDetail;
                        event.bitField0_ |= 32;
                        logger.log((BypassEvent) eventBuilder.build());
                    }
                }
                // Runs for every result code, so the summary and the stored count always end at
                // count, which is 0 when the result was not RESULT_OK with data.
                MainSettingsActivity activity = (MainSettingsActivity) owner;
                MainSettingFragment mainSettingFragment = activity.findMainFragment();
                // When no main fragment is found, only the preference is written.
                if (mainSettingFragment != null) {
                    mainSettingFragment.updateAppBypassSummary(count);
                }
                ((SharedPreferences) activity.vpnPreferences.sharedPreferences).edit()
                        .putInt("app_bypass_enabled_count", count).apply();
                return;
            }
            case 3: {
                Map map = (Map) obj;
                // The permission map must be non-null.
                Checks.check(map != null);
                // Fine location takes precedence: when its key is present, the background key is
                // not read. Fine granted gives state 2 and denied gives 1; background granted
                // gives 3 and denied gives 4.
                boolean hasFineLocation = map.containsKey("android.permission.ACCESS_FINE_LOCATION");
                NetworkBypassActivity activity = (NetworkBypassActivity) this.target;
                if (hasFineLocation) {
                    Boolean granted = (Boolean) map.get("android.permission.ACCESS_FINE_LOCATION");
                    // Unboxing means a null value under a present key throws NullPointerException.
                    if (granted) {
                        activity.state = 2;
                    } else {
                        activity.state = 1;
                    }
                } else if (map.containsKey("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    Boolean granted = (Boolean) map.get("android.permission.ACCESS_BACKGROUND_LOCATION");
                    if (granted) {
                        activity.state = 3;
                        // Only a background grant reloads state before the views update.
                        activity.reloadState();
                    } else {
                        activity.state = 4;
                    }
                }
                // The views update even when neither key is present, and state is then left
                // unchanged.
                activity.updateViews();
                return;
            }
            case 4: {
                // Results other than RESULT_OK leave the fragment and its activity untouched.
                if (((ActivityResult) obj).resultCode == Activity.RESULT_OK) {
                    NotAllowAccountInfoFragment fragment = (NotAllowAccountInfoFragment) this.target;
                    // The error state is reset before the account is checked.
                    fragment.accountController.updateErrorState(0);
                    if (fragment.accountController.hasValidAccount()) {
                        // The session is enabled only with a valid account, but the activity
                        // finishes with RESULT_OK either way.
                        fragment.vpnSession.setEnabled(true);
                    }
                    fragment.getActivity().setResult(Activity.RESULT_OK);
                    fragment.getActivity().finish();
                }
                return;
            }
            case 5: {
                // Any code other than RESULT_OK, including cancel, passes false.
                boolean completed = ((ActivityResult) obj).resultCode == Activity.RESULT_OK;
                ((OnboardFragment) this.target).completeOnboarding(completed);
                return;
            }
            // Every kind above 5 takes a permission map for the onboarding fragment.
            default: {
                Map map = (Map) obj;
                OnboardFragment fragment = (OnboardFragment) this.target;
                boolean granted = PermissionUtils.hasPermission(fragment.requireContext(), "android.permission.POST_NOTIFICATIONS");
                // Setup continues if the map reports the permission granted, or if the current
                // grant state differs from hadNotificationPermission. For example, denied in the
                // map, previously false and now false gives false XOR false, so the method
                // returns; the same case with now true continues setup.
                if (!Boolean.TRUE.equals(map.get("android.permission.POST_NOTIFICATIONS"))
                        && !(fragment.hadNotificationPermission ^ granted)) {
                    return;
                }
                fragment.continueSetup();
                return;
            }
        }
    }
}
