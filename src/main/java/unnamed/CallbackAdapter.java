/*
 * Finishes one of several callers' operations when a future completes. Kinds 0 and 1 finish
 * account work for the sync listener, 2 applies an upsell result to the account manager, 3 saves a
 * trusted network for the settings view model, 4 acts on an account token for the VPN manager, and
 * 5 finishes a click confirmation. Any other kind completes a pending call with resolved auth.
 * Each branch casts source and target to its own types, so a mismatched kind throws
 * ClassCastException.
 */
package unnamed;

import android.net.VpnProfileState;
import android.text.TextUtils;
import android.view.View;


import java.util.List;
import java.util.Map;
import java.util.Queue;

// The kind selects which pending operation this callback completes.
public final class CallbackAdapter
implements FutureListener {
    private final int kind;
    final Object target;
    final Object source;

    public CallbackAdapter(Object source, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    /**
     * Takes target before source, the reverse order of the three-argument form.
     */
    public CallbackAdapter(Object target, Object source, int kind, byte[] bs) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Kinds 0 to 3 only log. Kind 4 also deletes the VPN profile and kind 5 finishes the
        // confirmation. Any other kind marks the call failed and closes its listener with a status
        // derived from the throwable and new headers.
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                ((PendingCall) this.source).failed = true;
                                CallStatus status = CallStatus.fromThrowable(throwable);
                                CallHeaders headers = new CallHeaders();
                                ((CallListener) this.target).onClose(status, headers);
                                return;
                            }
                            ((ClickConfirmation) this.target).finish();
                            return;
                        }
                        LogHelper.logFailure(WildlifeVpnManagerImpl.logger.atWarning(), "Get account token fail !",
                                "com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$4",
                                "onFailure", '\u028f', "WildlifeVpnManagerImpl.java", throwable);
                        ((WildlifeVpnManagerImpl) this.target).deleteVpnProfile();
                        return;
                    }
                    LogHelper.logFailure(VpnSettingsViewModel.logger.atWarning(), "Insert as trusted network failed.",
                            "com/google/android/apps/privacy/wildlife/settings/settingsui/viewmodel/VpnSettingsViewModel$7",
                            "onFailure", '\u01a0', "VpnSettingsViewModel.java", throwable);
                    return;
                }
                LogHelper.logFailure(AccountManagerImpl.logger.atWarning(), "checkUpsellEligibility failed",
                        "com/google/android/apps/privacy/wildlife/account/accountmanager/impl/WildlifeAccountManagerImpl$4",
                        "onFailure", '\u015e', "WildlifeAccountManagerImpl.java", throwable);
                return;
            }
            LogHelper.logFailure(AccountManagerImpl.logger.atWarning(), "queryGriffinUnicornAccounts() failed.",
                    "com/google/android/apps/privacy/wildlife/account/accountmanager/impl/WildlifeAccountManagerImpl$1$1",
                    "onFailure", 'w', "WildlifeAccountManagerImpl.java", throwable);
            return;
        }
        LogHelper.logFailure(AccountManagerImpl.logger.atWarning(), "Sync use VPN flag failed.",
                "com/google/android/apps/privacy/wildlife/account/accountmanager/impl/WildlifeAccountManagerImpl$1$2",
                "onFailure", '\u00a0', "WildlifeAccountManagerImpl.java", throwable);
    }

    @Override
    public final void onSuccess(Object object) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                // Stores the auth on the pending call, then runs its queued tasks.
                                // A throwable from any of them goes to onFailure, which takes the
                                // default branch and marks the call failed.
                                ResolvedAuth auth = (ResolvedAuth) object;
                                try {
                                    PendingCall call = (PendingCall) this.source;
                                    call.result = auth;
                                    for (Runnable runnable : (Queue<Runnable>) call.pendingTasks) {
                                        runnable.run();
                                    }
                                    return;
                                } catch (Throwable throwable) {
                                    this.onFailure(throwable);
                                    return;
                                }
                            }
                            // The delegate's click runs only for a true result, but the
                            // confirmation is finished either way.
                            if ((Boolean) object) {
                                ((View.OnClickListener) ((ClickConfirmation) this.target).clickDelegate.listener).onClick((View) this.source);
                            }
                            ((ClickConfirmation) this.target).finish();
                            return;
                        }
                        // An empty or null token deletes the VPN profile. Otherwise the account
                        // check starts, and then the VPN is restarted if the profile is always-on,
                        // or started with false if it is not.
                        if (TextUtils.isEmpty((String) object)) {
                            ((LogApi) ((LogApi) WildlifeVpnManagerImpl.logger.atInfo())
                                    .withLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$4",
                                    "onSuccess", 640, "WildlifeVpnManagerImpl.java"))
                                    .log("Account token expired! delete profile.");
                            ((WildlifeVpnManagerImpl) this.target).deleteVpnProfile();
                            return;
                        }
                        if (((VpnProfileState) this.source).isAlwaysOn()) {
                            ((WildlifeVpnManagerImpl) this.target).startAccountCheck();
                            ((WildlifeVpnManagerImpl) this.target).restartAlwaysOnVpn();
                            return;
                        }
                        ((WildlifeVpnManagerImpl) this.target).startAccountCheck();
                        ((WildlifeVpnManagerImpl) this.target).startVpn(false);
                        return;
                    }
                    ((VpnSettingsViewModel) this.target).networkStatusList.post((Void) object);
                    WildlifeNetworkEntity network = (WildlifeNetworkEntity) this.source;
                    String networkName = network.name;
                    int networkType = network.networkType;
                    int networkId = network.networkId;
                    ((VpnSettingsViewModel) this.target).settings.saveNetwork(networkId, networkType, networkName, true);
                    return;
                }
                // Writes the new upsell value only when it differs from the stored one. For
                // example, stored 1 and result 2 appends an updated copy, while stored 2 and
                // result 2 changes nothing. Either way, the current entry for the name then goes
                // to an AccountConsumer.
                int intValue = (Integer) object;
                Object accountObject = this.source;
                if (accountObject == null) {
                    return;
                }
                Object manager = this.target;
                AccountState accountState = (AccountState) accountObject;
                if (accountState.upsellEligibility != intValue) {
                    int locationEligibility = accountState.locationEligibility;
                    int vpnErrorState = accountState.vpnErrorState;
                    ((AccountManagerImpl) manager).updateVpnState(accountState, intValue, locationEligibility, vpnErrorState);
                }
                String accountName = accountState.accountName;
                ((AccountManagerImpl) manager).findAccountByName(accountName).ifPresent(new AccountConsumer(manager, 0));
                return;
            }
            // Rebuilds the manager's account list from the model accounts and the two scope lists,
            // marks the sync done and notifies active listeners. It starts the config load if that
            // has not begun, and notifies passive listeners only when no active listener exists.
            Map map = (Map) object;
            List griffinAccounts = (List) map.get(AccountManagerImpl.primaryScopeKey);
            List unicornAccounts = (List) map.get(AccountManagerImpl.secondaryScopeKey);
            ((AccountSyncListener) this.source).accountManager.updateAccounts((ReadOnlyList) this.target, griffinAccounts, unicornAccounts);
            ((AccountSyncListener) this.source).accountManager.syncInProgress.set(true);
            AccountConsumer activeNotifier = new AccountConsumer(this, 6);
            ((AccountSyncListener) this.source).accountManager.activeListeners.forEach(activeNotifier);
            PhenotypeConfig phenotypeConfig = (PhenotypeConfig) ((AccountSyncListener) this.source).accountManager.accountComponentProvider.get();
            if (!phenotypeConfig.loaded.get()) {
                FutureUtils.addCallback(phenotypeConfig.configLoader.load(), new LogOnlyCallback(1), phenotypeConfig.executor);
            }
            if (((AccountSyncListener) this.source).accountManager.activeListeners.isEmpty()) {
                AccountConsumer passiveNotifier = new AccountConsumer(this, 7);
                ((AccountSyncListener) this.source).accountManager.passiveListeners.forEach(passiveNotifier);
            }
            return;
        }
        // Stores the flag as the manager's allowed value. Listeners hear of it only after a sync
        // has completed, and passive ones only when no active listener exists.
        Boolean value = (Boolean) object;
        ((AccountSyncListener) this.source).accountManager.syncInProgress.get();
        AccountManagerImpl accountManager = ((AccountSyncListener) this.source).accountManager;
        accountManager.allowed = value;
        if (accountManager.syncInProgress.get()) {
            AccountConsumer activeNotifier = new AccountConsumer(this, 8);
            accountManager.activeListeners.forEach(activeNotifier);
            accountManager.notifyAccountChanged((OwnerAccount) this.target);
            if (accountManager.activeListeners.isEmpty()) {
                AccountConsumer passiveNotifier = new AccountConsumer(this, 9);
                accountManager.passiveListeners.forEach(passiveNotifier);
            }
        }
    }
}
