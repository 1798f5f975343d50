/*
 * Routes the outcome of many unrelated asynchronous operations through one class: a(Throwable)
 * receives failures, b(Object) receives results, and the type chosen at construction selects the
 * branch in both. Each branch casts target, and the result, to the class it expects, so a type
 * paired with the wrong target or result fails with ClassCastException when the callback fires.
 * Most failure branches only log, and a few also act on the target. Success branches push values
 * into observable fields, save VPN configurations or reconcile the available-accounts model.
 */
package unnamed;

import android.accounts.Account;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.VpnProfileState;
import android.os.Bundle;
import android.util.Log;


import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Callback for the results of several futures, selected by its type. */
public final class ResultCallback implements eor {
  // Selects which result this instance handles.
  private final int type;
  /**
   * Its class depends on type; each branch casts it, and case 8 only formats it into a log line.
   */
  final Object target;

  public ResultCallback(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  /**
   * Cases 0 to 11 log through ObjectUtils.logFailure with the message, source class, method and
   * position passed in; cases 3, 4, 5 and 9 then also act on the target.
   */
  @Override
  public final void a(Throwable th) {
    switch (this.type) {
      case 0:
        // A failed disable check only logs, so the VPN is left as it is.
        ObjectUtils.logFailure(
              LowPriorityWildlifeAccountSyncImpl.logger.c(),
              "disableVpnIfNecessary() failed.",
              "com/google/android/apps/privacy/wildlife/account/lowprioritywildlifeaccountsync/impl/LowPriorityWildlifeAccountSyncImpl$3",
              "onFailure",
              '\u00b5',
              "LowPriorityWildlifeAccountSyncImpl.java",
              th);
        break;
      case 1:
        ObjectUtils.logFailure(
                AccountManagerImpl.logger.c(),
                "queryGriffinUnicornAccounts() failed.",
                "com/google/android/apps/privacy/wildlife/account/accountmanager/impl/WildlifeAccountManagerImpl$1$3",
                "onFailure",
                '\u00bc',
                "WildlifeAccountManagerImpl.java",
                th);
        break;
      case 2:
        ObjectUtils.logFailure(
                NotAllowAccountInfoFragment.logger.c(),
                "getAccountRecoveryIntent() failed.",
                "com/google/android/apps/privacy/wildlife/settings/settingsui/fragment/NotAllowAccountInfoFragment$2",
                "onFailure",
                '\u00c7',
                "NotAllowAccountInfoFragment.java",
                th);
        break;
      case 3:
          // Settings are refreshed on failure too, matching the success branch, so they reload
          // whatever the outcome.
          ObjectUtils.logFailure(
                  VpnSettingsViewModel.logger.c(),
                  "clearAlwaysOnVpnForSelf failed.",
                  "com/google/android/apps/privacy/wildlife/settings/settingsui/viewmodel/VpnSettingsViewModel$2",
                  "onFailure",
                  '\u00eb',
                  "VpnSettingsViewModel.java",
                  th);
        ((VpnSettingsViewModel) this.target).settings.refresh();
        break;
      case 4:
          // Same as case 3, except that all settings are refreshed on either outcome.
          ObjectUtils.logFailure(
                  VpnSettingsViewModel.logger.c(),
                  "clearAlwaysOnVpnForSelf failed.",
                  "com/google/android/apps/privacy/wildlife/settings/settingsui/viewmodel/VpnSettingsViewModel$3",
                  "onFailure",
                  '\u0100',
                  "VpnSettingsViewModel.java",
                  th);
        ((VpnSettingsViewModel) this.target).settings.refreshAll();
        break;
      case 5:
          // On failure vpnSettingsStatus is set to false, where success posts the returned
          // Boolean.
          ObjectUtils.logFailure(
                  VpnSettingsViewModel.logger.c(),
                  "Sync remove pre-grant notification permission feature flag failed.",
                  "com/google/android/apps/privacy/wildlife/settings/settingsui/viewmodel/VpnSettingsViewModel$4",
                  "onFailure",
                  '\u012d',
                  "VpnSettingsViewModel.java",
                  th);
          ((VpnSettingsViewModel) this.target)
                  .vpnSettingsStatus
                  .l(
                      /* value = */ false);
        break;
      case 6:
        ObjectUtils.logFailure(
                VpnSettingsViewModel.logger.c(),
                "get Trusted Networks failed.",
                "com/google/android/apps/privacy/wildlife/settings/settingsui/viewmodel/VpnSettingsViewModel$6",
                "onFailure",
                '\u0189',
                "VpnSettingsViewModel.java",
                th);
        break;
      case 7:
          ObjectUtils.logFailure(
                  VpnSettingsViewModel.logger.c(),
                  "Query network connection status failed.",
                  "com/google/android/apps/privacy/wildlife/settings/settingsui/viewmodel/VpnSettingsViewModel$9",
                  "onFailure",
                  '\u01c9',
                  "VpnSettingsViewModel.java",
                  th);
        break;
      case 8:
        ObjectUtils.logFailure(
              IkeVpnManager.logger.c(),
              "updateVpnInfoEntityToDatabase() failure to update VpnInfoEntity.",
              "com/google/android/apps/privacy/wildlife/vpn/impl/IkeVpnManager$2",
              "onFailure",
              '\u019e',
              "IkeVpnManager.java",
              th);
        break;
      case 9:
          // A failed trusted-network check still shows the VPN-off notification, the same as an
          // untrusted result in the success branch.
          ObjectUtils.logFailure(
                  WildlifeVpnManagerImpl.logger.c(),
                  "showVpnIsOffNotification() Check trusted network failed.",
                  "com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$10",
                  "onFailure",
                  '\u0524',
                  "WildlifeVpnManagerImpl.java",
                  th);
        ((WildlifeVpnManagerImpl) this.target).showVpnIsTurnedOffNotification();
        break;
      case 10:
          ObjectUtils.logFailure(
                  WildlifeVpnManagerImpl.logger.c(),
                  "updateCurrentNetworkInfoToDatabase() failure to get VpnInfoEntity.",
                  "com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$3",
                  "onFailure",
                  '\u01c0',
                  "WildlifeVpnManagerImpl.java",
                  th);
        break;
      case 11:
          ObjectUtils.logFailure(
                  WildlifeVpnManagerImpl.logger.c(),
                  "enableVpnByBootCompletedIfNecessary() failure to get VpnInfoEntity.",
                  "com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$8",
                  "onFailure",
                  '\u0475',
                  "WildlifeVpnManagerImpl.java",
                  th);
        break;
      case 12:
        // Only logs; the accounts model is neither updated nor marked loaded on this path.
        Log.e(OwnersLoader.TAG, "Failed to load owners", th);
        break;
      case 13:
        // A failed load still calls the listener, with null, so it gets an answer either way.
        Log.w("AvatarRetriever", "Failed to load avatar.", th);
        ((AvatarListener) this.target).onAvatarLoaded(
              null);
        break;
      // Failures for type 14 are ignored.
      case 14:
        break;
      // Types above 14, and any negative type, forward the throwable to the enj target's n().
      default:
        ((enj) this.target).n(
              th);
    }
  }

  /**
   * Dispatches on type as a() does; cases 2 and 12 can return before the end of their branch.
   */
  @Override
  public final void b(Object obj) {
    switch (this.type) {
      case 0:
        // Bundle.getBoolean yields false when the key is absent, so the VPN is disabled only when
        // the result explicitly sets the key to true.
        if (((Bundle) obj).getBoolean("should_disable_vpn_key")) {
          ((LowPriorityWildlifeAccountSyncImpl) this.target).vpnManager.disableVpn();
        }

        return;
      case 1:
        // Merges the stored accounts with the lists under the primary and secondary scope keys;
        // Map.get gives null for a missing key. Afterwards syncInProgress is set true and active
        // listeners are dismissed, with passive listeners dismissed only when no active listener
        // exists.
        AccountManagerImpl accountManagerImpl = ((AccountSyncListener) this.target).accountManager;
        Map map = (Map) obj;
        accountManagerImpl.updateAccounts(
            accountManagerImpl.accountStore.getAccounts(),
            (List) map.get(AccountManagerImpl.primaryScopeKey),
            (List) map.get(AccountManagerImpl.secondaryScopeKey));
        ((AccountSyncListener) this.target).accountManager.syncInProgress.set(true);
          ((AccountSyncListener) this.target).accountManager.activeListeners.forEach(
                  new DismissConsumer(1));
        if (((AccountSyncListener) this.target).accountManager.activeListeners.isEmpty()) {
          ((AccountSyncListener) this.target).accountManager.passiveListeners.forEach(
                  new DismissConsumer(1));
        }
        break;
      case 2:
        // A non-null intent is launched through resultLauncher and the branch returns, leaving
        // errorState untouched.
        Intent intent = (Intent) obj;
        // A null intent leaves nothing to launch, so the error state is set to 0 instead.
        if (intent != null) {
            ((NotAllowAccountInfoFragment) this.target).resultLauncher.b(
                  intent);
          return;
        } else {
          ((NotAllowAccountInfoFragment) this.target).errorState = 0;
        }
        break;
      // The Bundle is posted to carrierAppList before settings are refreshed; case 4 differs only
      // in calling refreshAll.
      case 3:
        ((VpnSettingsViewModel) this.target).carrierAppList.l(
              ((Bundle) obj));
        ((VpnSettingsViewModel) this.target).settings.refresh();
        break;
      case 4:
        ((VpnSettingsViewModel) this.target).carrierAppList.l(
              ((Bundle) obj));
        ((VpnSettingsViewModel) this.target).settings.refreshAll();
        break;
      case 5:
        ((VpnSettingsViewModel) this.target).vpnSettingsStatus
              .l(
                  ((Boolean) obj));
        break;
      // Cases 6 and 7 post the returned lists to wifiStatus and alwaysOnVpnStatus.
      case 6:
        ((VpnSettingsViewModel) this.target)
                .wifiStatus
                .l(
                    ((List) obj));
        break;
      case 7:
        ((VpnSettingsViewModel) this.target)
                .alwaysOnVpnStatus
                .l(
                    ((List) obj));
        break;
      case 8:
        // The Void result carries nothing, so the log line formats target instead of the result.
        Void unusedResult = (Void) obj;
        ((efu)
            ((efu)
                IkeVpnManager.logger
                    .b())
                    .h(
                        "com/google/android/apps/privacy/wildlife/vpn/impl/IkeVpnManager$2",
                        "onSuccess",
                        408,
                        "IkeVpnManager.java"))
                .s(
                    "updateVpnInfoEntityToDatabase() success to update database : %s",
                    this.target);
        break;
      case 9:
          // The result must be non-null, since unboxing it in the test below would throw
          // NullPointerException; only false shows the notification.
          Boolean trusted = (Boolean) obj;
          if (!trusted) {
              ((WildlifeVpnManagerImpl) this.target).showVpnIsTurnedOffNotification();
        }

        break;
      case 10:
          // Saves a copy of the stored config with the manager's current network group, id and
          // name replacing its own, and 1001 as the first argument; the other fields carry over
          // unchanged.
          VpnProfileConfig vpnProfileConfig = (VpnProfileConfig) obj;
          WildlifeVpnManagerImpl vpnManager = (WildlifeVpnManagerImpl) this.target;
          VpnProfileConfig updatedConfig =
                  VpnProfileConfig.create(
                      1001,
                      vpnProfileConfig.sessionId,
                      vpnProfileConfig.isAlwaysOnVpn,
                      vpnProfileConfig.isLockDown,
                      vpnProfileConfig.vpnState,
                      vpnProfileConfig.errorState,
                      vpnManager.lastNetworkGroup,
                      vpnManager.lastNetworkId,
                      vpnManager.networkName);
          ((WildlifeVpnManagerImpl) this.target).vpnRepository.save(
                updatedConfig);
          break;
      case 11:
        // Restores VPN state after boot. It logs the stored config and the provisioned profile
        // state, restores network info from the stored config, then saves a new config and sets
        // vpnState by whether a profile state exists.
        VpnProfileState vpnProfileState;
        VpnProfileConfig storedConfig = (VpnProfileConfig) obj;
        ((efu)
            ((efu)
                WildlifeVpnManagerImpl.logger
                    .b())
                    .h(
                        "com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$8",
                        "onSuccess",
                        1097,
                        "WildlifeVpnManagerImpl.java"))
                .s(
                    "enableVpnByBootCompletedIfNecessary() VpnInfoEntity : %s",
                    storedConfig);
          vpnProfileState =
                ((WildlifeVpnManagerImpl) this.target)
                    .vpnManager.getProvisionedVpnProfileState();
          ((efu)
              ((efu)
                  WildlifeVpnManagerImpl.logger
                      .b())
                      .h(
                          "com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$8",
                          "onSuccess",
                          1099,
                          "WildlifeVpnManagerImpl.java"))
                  .s(
                      "enableVpnByBootCompletedIfNecessary() vpn profile state : %s",
                      vpnProfileState);
        // setNetworkInfo runs before bootConfig is built, and bootConfig reads the manager's
        // network fields rather than these locals.
        int networkType = storedConfig.currentNetworkType;
        int networkId = storedConfig.currentNetworkId;
        String networkName = storedConfig.currentNetworkName;
          ((WildlifeVpnManagerImpl) this.target).setNetworkInfo(
                networkType, networkId, networkName);

          // With a profile state, the session id, always-on and lockdown values come from it and
          // errorState is 0; without one, they come from the stored config and errorState is 1.
          String sessionId = vpnProfileState != null ? vpnProfileState.getSessionId() : storedConfig.sessionId;
          int errorState = vpnProfileState != null ? 0 : 1;
          boolean isAlwaysOn = vpnProfileState != null ? vpnProfileState.isAlwaysOn() : storedConfig.isAlwaysOnVpn;
          boolean isLockdownEnabled = vpnProfileState != null ? vpnProfileState.isLockdownEnabled() : storedConfig.isLockDown;
          // A present profile gives 0 ^ 1 = 1 and an absent one gives 1 ^ 1 = 0. The local
          // errorState feeds only this value; the saved config takes the manager's errorState
          // field.
          int isVpnRunning = errorState ^ 1;

          WildlifeVpnManagerImpl bootVpnManager = (WildlifeVpnManagerImpl) this.target;
          VpnProfileConfig bootConfig =
                  VpnProfileConfig.create(
                      1001,
                          sessionId,
                          isAlwaysOn,
                          isLockdownEnabled,
                          isVpnRunning,
                          bootVpnManager.errorState,
                      bootVpnManager.lastNetworkGroup,
                      bootVpnManager.lastNetworkId,
                      bootVpnManager.networkName);
          ((WildlifeVpnManagerImpl) this.target).vpnRepository.save(
                bootConfig);
        // A present profile sets vpnState 1, registers the network callback unless already
        // registered, reports the state and cancels notifications. Otherwise vpnState becomes 0
        // and toggleVpnByNetworkStatus(false) runs.
        if (vpnProfileState != null) {
            WildlifeVpnManagerImpl manager = ((WildlifeVpnManagerImpl) this.target);
          manager.vpnState = 1;
            if (!manager.networkCallbackRegistered) {
                manager.registerNetworkCallback();
            }
          WildlifeVpnManagerImpl current = ((WildlifeVpnManagerImpl) this.target);
          current.notifyVpnStateChanged(current.vpnState);
            ((WildlifeVpnManagerImpl) this.target).cancelAllNotifications();
        } else {
            WildlifeVpnManagerImpl manager = ((WildlifeVpnManagerImpl) this.target);
          manager.vpnState = 0;
          manager.toggleVpnByNetworkStatus(false);

        }
        break;
      case 12:
        {
          // Replaces the model's available accounts with the loaded owners and re-resolves the
          // selection. The debug line logs the old and new counts, for example 3 -> 4.
          Object[] formatArgs = new Object[2];
          ebm owners = (ebm) obj;
          Object loader = this.target;
          Locale locale = Locale.US;
          AccountsModel model = ((ModelHolder) ((OwnersLoader) loader).modelHolder).model;
          formatArgs[0] = model.getAvailableAccounts().size();
          formatArgs[1] = owners.size();
          AccountsModel.logDebug(String.format(locale, "setAvailableAccounts() %d -> %d.", formatArgs));
          ebh entriesBuilder = new ebh();
          Iterator it = owners.iterator();
          while (it.hasNext()) {
            entriesBuilder.g(AccountEntry.from(it.next()));
          }
          ebm entries = entriesBuilder.f();
          boolean unchanged;
          synchronized (model.lock) {
            unchanged = Objects2.elementsEqual(model.availableAccounts, entries);
          }
          // An unchanged list, compared under the model lock, only marks the model loaded: no
          // state is replaced and no observer is called.
          if (unchanged) {
            AccountsModel.logDebug("availableAccounts hasn't changed, returning.");
            model.notifyLoaded();
            return;
          }
          // Entries are indexed by owner key. A duplicate key keeps the later entry, so the map
          // can hold fewer entries than the list.
          Map entriesByKey = new HashMap<>();
          int count = entries.size();
          for (int i = 0; i < count; i++) {
            AccountEntry entry = (AccountEntry) entries.get(i);
            entriesByKey.put(AccountsObserver.keyOf(entry.owner), entry);
          }
          // The previous selection is looked up by key in the new entries. A missing key leaves
          // selectedAccount null with change 4, a different entry gives 5 and the same entry 0; no
          // previous selection gives 0. For example, removing the selected account yields 4.
          AccountEntry previousSelection = model.selectedAccount;
          // Starts at 4 and keeps that value only when a newly added account is auto-selected
          // below.
          int change = 4;
          int selectionChange;
          if (previousSelection != null) {
            model.selectedAccount = (AccountEntry) entriesByKey.get(AccountsObserver.keyOf(previousSelection.owner));
            AccountEntry currentSelection = model.selectedAccount;
            if (currentSelection == null) {
              selectionChange = 4;
            } else if (!currentSelection.equals(previousSelection)) {
              selectionChange = 5;
            } else {
              selectionChange = 0;
            }
          } else {
            selectionChange = 0;
          }
          AccountEntry addedEntry;
          synchronized (model.lock) {
            model.getAvailableAccounts();
            Map knownEntries = model.accountsById;
            PendingAccountSelection pendingSelection = PendingAccountSelection.INSTANCE;
            boolean pending = pendingSelection.pending;
            Object onlyNewEntry = null;
            // Select a single newly added account when a selection is pending.
            if ((pending || (Boolean) pendingSelection.selectionRequest.transform(new MappingFunction(16)).or(false))
                    && entriesByKey.size() == knownEntries.size() + 1) {
              // Reached only with exactly one more key than before, and a selection happens only
              // if exactly one key is new. For example, known {a, b} and new {a, b, c} selects c,
              // while known {a, b} and new {a, c, d} passes the size test but leaves two new keys,
              // so nothing is selected.
              Map newEntries = new HashMap<>(entriesByKey);
              newEntries.keySet().removeAll(knownEntries.keySet());
              if (newEntries.size() == 1) {
                onlyNewEntry = Objects2.getOnlyElement(newEntries.values());
              }
            }
            addedEntry = (AccountEntry) onlyNewEntry;
            // The list and the key map are replaced under the same lock, so readers holding it see
            // them consistent.
            model.availableAccounts = entries;
            model.accountsById.clear();
            model.accountsById.putAll(entriesByKey);
          }
          // Choosing the added entry clears the pending request, so auto-selection happens at most
          // once per request.
          if (addedEntry != null) {
            model.selectedAccount = addedEntry;
            PendingAccountSelection pendingSelection = PendingAccountSelection.INSTANCE;
            pendingSelection.selectionRequest = OptionalValue.absent();
            pendingSelection.pending = false;
          } else {
            change = selectionChange;
          }
          // The model is marked loaded before observers hear of the change.
          model.notifyLoaded();
          if (!model.observers.isEmpty()) {
            // Iterating a CopyOnWriteArrayList uses a snapshot, so observers added or removed
            // during callbacks do not affect this pass. Each observer gets the new list, and the
            // selection only when change is non-zero.
            for (AccountsObserver observer : (CopyOnWriteArrayList<AccountsObserver>) model.observers) {
              observer.onAvailableAccountsChanged(model.getAvailableAccounts());
              if (change != 0) {
                observer.onSelectedAccountChanged(model.getSelectedAccount());
              }
            }
          }
          return;
        }
      case 13:
        Bitmap bitmap = (Bitmap) obj;
        ((AvatarListener) this.target).onAvatarLoaded(bitmap);
        break;
      case 14:
        // Each account in the list is added to the registry in list order.
        for (Account e : (List<Account>) obj) {
            ((AccountsRegistry) this.target).addAccount(
                  e);
        }
        break;
      default:
          // Types above 14, and negatives, pass the result to the enj target's p().
          dwr result = (dwr) obj;
          ((enj) this.target).p(
                result);
        break;
    }
  }
}
