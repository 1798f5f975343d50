/*
 * Handles two broadcasts, boot completion and a Wi-Fi state change action, after injecting its
 * dependencies once per instance. On boot outside a managed profile, it notifies the connection
 * controller and registers the account-state listener. On a Wi-Fi change, it may mark the VPN
 * manager client disabled, pushes each enabled client (or null when there is none) into the client
 * state tracker, and notifies the controller. It then registers the listener and keeps the
 * broadcast open until the notification refresh finishes. Any other action passes both checks and
 * does nothing beyond injection.
 */
package com.google.android.apps.privacy.wildlife.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.UserManager;
import android.text.TextUtils;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import unnamed.AccountStateListener;
import unnamed.AccountStateManager;
import unnamed.AppLogger;
import unnamed.ClientStateTracker;
import unnamed.ComponentLookup;
import unnamed.FeatureFlags;
import unnamed.FinishBroadcastTask;
import unnamed.InjectableVpnReceiver;
import unnamed.ListenerExecutor;
import unnamed.LogApi;
import unnamed.NotificationCoordinator;
import unnamed.PendingTask;
import unnamed.ReceiverStateListener;
import unnamed.ScheduledTask;
import unnamed.TaskScheduler;
import unnamed.TimeoutTask;
import unnamed.VpnClient;
import unnamed.VpnController;
import unnamed.VpnReceiverInjector;
import unnamed.VpnSettingsStore;

public final class WildlifeVpnReceiver extends InjectableVpnReceiver {

  public VpnController connectionController;
  public NotificationCoordinator notificationCoordinator;
  public ClientStateTracker clientStateTracker;
  public AccountStateManager accountStateManager;
  /**
   * Only ever moved from false to true by compareAndSet and never reset, so the listener is added
   * at most once per instance.
   */
  public final AtomicBoolean registered;
  public FeatureFlags featureFlags;
  public TaskScheduler scheduler;
  public ListenerExecutor callbackExecutor;
  public VpnSettingsStore settingsStore;
  public VpnSettingsStore userSettings;
  /**
   * Built in the constructor with this receiver, so this one object is what registerListenerOnce
   * adds.
   */
  public final AccountStateListener stateListener;
  public static final AppLogger logger =
      AppLogger.forClass("com/google/android/apps/privacy/wildlife/receiver/WildlifeVpnReceiver");

  public WildlifeVpnReceiver() {
    registered = new AtomicBoolean(false);
    stateListener = new ReceiverStateListener(this);
  }

  /**
   * Adds stateListener at most once per receiver instance, and only while accountStateManager
   * reports it is not initialized. compareAndSet keeps concurrent callers from adding it twice.
   */
  private final void registerListenerOnce() {
    if (!accountStateManager.isInitialized() && this.registered.compareAndSet(false, true)) {
      accountStateManager.addListener(stateListener);
    }
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Same double-checked injection as in the notification receiver; every injected field stays
    // null until it runs.
    if (!injected) {
      synchronized (injectionLock) {
        if (!injected) {
          ((VpnReceiverInjector) ComponentLookup.fromContext(context)).inject(this);
          injected = true;
        }
      }
    }

    if (intent == null) {
      ((LogApi)
              ((LogApi) logger.atWarning())
                  .withSourceLocation("com/google/android/apps/privacy/wildlife/receiver/WildlifeVpnReceiver",
                      "onReceive",
                      60,
                      "WildlifeVpnReceiver.java"))
          .log("onReceive() intent is null.");
      return;
    }
    if (TextUtils.equals("android.intent.action.BOOT_COMPLETED", intent.getAction())) {
       ((LogApi)
              ((LogApi) logger.atInfo())
                  .withSourceLocation("com/google/android/apps/privacy/wildlife/receiver/WildlifeVpnReceiver",
                      "onReceive",
                      65,
                      "WildlifeVpnReceiver.java"))
          .log("ACTION_BOOT_COMPLETED");
      // Returning here also skips listener registration, so only non-managed profiles reach the
      // controller on boot.
      if (context.getSystemService(UserManager.class).isManagedProfile()) {
        ((LogApi)
              ((LogApi) logger.atInfo())
                  .withSourceLocation("com/google/android/apps/privacy/wildlife/receiver/WildlifeVpnReceiver",
                      "onReceive",
                      71,
                      "WildlifeVpnReceiver.java"))
          .log("Do nothing because in work profile.");
        return;
      }

      connectionController.onBootCompleted();
      registerListenerOnce();
    }
    // A separate if rather than else-if, but the two actions differ, so at most one block runs per
    // broadcast.
    if (TextUtils.equals("com.google.android.apps.privacy.wildlife.WIFI_STATE_CHANGED", intent.getAction())) {
      ((LogApi)
              ((LogApi) logger.atInfo())
                  .withSourceLocation("com/google/android/apps/privacy/wildlife/receiver/WildlifeVpnReceiver",
                      "onReceive",
                      80,
                      "WildlifeVpnReceiver.java"))
          .log("ACTION_WIFI_STATE_CHANGED");
      // All three must hold before VPN_MANAGER is written as disabled: client sync on, the user
      // VPN setting off, and an empty enabled-client set.
      if ((featureFlags.isClientSyncEnabled())
          && (!userSettings.isVpnEnabled())
          && (settingsStore.getEnabledClients().isEmpty())) {
        settingsStore.setClientEnabled(VpnClient.VPN_MANAGER, false);
      }

      // Read again after the possible write above. An empty set gives one update(null); otherwise
      // update runs once per client, so two clients give two calls and no null call.
      Set enabledClients = settingsStore.getEnabledClients();
      if (enabledClients.isEmpty()) {
        clientStateTracker.update(null);
      } else {
        for (VpnClient client : (Set<VpnClient>) enabledClients) {
          clientStateTracker.update(client);
        }
      }

      connectionController.onWifiStateChanged();
      registerListenerOnce();
      // The broadcast is finished asynchronously once the refresh completes, with a 7-second timeout task alongside.
      Supplier supplier = notificationCoordinator::refresh;
      // goAsync is called before supplier.get() starts the refresh, so the PendingResult already
      // exists when the completion listener is attached.
      BroadcastReceiver.PendingResult result = goAsync();
      ScheduledTask timeout = scheduler.schedule(new TimeoutTask(0), 7L, TimeUnit.SECONDS);
      ((PendingTask) supplier.get()).addListener(new FinishBroadcastTask(timeout, result, 0), callbackExecutor);
    }
  }
}
