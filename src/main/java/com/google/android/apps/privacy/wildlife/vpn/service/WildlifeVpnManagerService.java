/*
 * Turns VpnManager event intents for the app's provisioned VPN profile into calls on a shared
 * VpnSession controller. onStartCommand skips null intents and intents without categories.
 * Otherwise it reads the error class, error code, profile state and session key extras, then
 * checks the categories in a fixed order: user deactivation, IKE error, network error, always-on
 * change. An intent carrying several categories runs each matching branch in that order. The
 * public vpnManager and vpnController fields are not assigned in this class, so they must be set
 * before any intent arrives.
 */
package com.google.android.apps.privacy.wildlife.vpn.service;

import android.content.Intent;
import android.net.VpnManager;
import android.net.VpnProfileState;
import android.os.IBinder;

import unnamed.BaseService;
import unnamed.ConnectionUtils;
import unnamed.Logger;
import unnamed.PermissionUtils;
import unnamed.VpnProfileConfig;
import unnamed.VpnSession;
import unnamed.WildlifeNetworkEntity;

/**
 * Receives VpnManager event intents for the provisioned VPN profile and passes the resulting
 * state changes on to the VPN controller.
 */
public class WildlifeVpnManagerService extends BaseService {

  private static final Logger logger =
      Logger.forClassName(
          "com/google/android/apps/privacy/wildlife/vpn/service/WildlifeVpnManagerService");

  /**
   * Dereferenced on every intent that passes the two skip checks, so it must be non-null by then.
   */
  public VpnManager vpnManager;

  /**
   * Receives every change derived from the intents: error type and code, disconnect, rekey,
   * lockdown handling and profile config updates.
   */
  public VpnSession vpnController;

  @Override
  public final IBinder onBind(Intent intent) {
    // Returning null refuses binding, so the service is only started with intents, never bound.
    return null;
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    logger
        .atInfo()
        .withLogSite(
            "com/google/android/apps/privacy/wildlife/vpn/service/WildlifeVpnManagerService",
            "onStartCommand",
            34,
            "WildlifeVpnManagerService.java")
        .logFormat("Received VpnManager intent : %s", intent);

    // A null intent is logged and handed to the base class without touching the controller.
    if (intent == null) {
      logger
          .atInfo()
          .withLogSite(
              "com/google/android/apps/privacy/wildlife/vpn/service/WildlifeVpnManagerService",
              "onStartCommand",
              36,
              "WildlifeVpnManagerService.java")
          .logMessage("Skipped! Received VpnManager null intent");
      return super.onStartCommand(intent, flags, startId);
    }

    // Every branch below calls contains on the category set, so an intent with no categories is
    // skipped here rather than reaching those calls.
    if (intent.getCategories() == null) {
      logger
          .atInfo()
          .withLogSite(
              "com/google/android/apps/privacy/wildlife/vpn/service/WildlifeVpnManagerService",
              "onStartCommand",
              41,
              "WildlifeVpnManagerService.java")
          .logMessage("Skipped! categories is null.");
      return super.onStartCommand(intent, flags, startId);
    }

    // In VpnManager, the status of ikev2 is represented by VpnProfileState and error reasons are
    // represented by errorClass, errorCode and sessionKey. See VpnManager for more details.
    int errorClass = intent.getIntExtra(VpnManager.EXTRA_ERROR_CLASS, 0);
    // Only ERROR_CLASS_NOT_RECOVERABLE counts as an error, and this flag is used only in the log
    // line below.
    boolean hasError = (errorClass == VpnManager.ERROR_CLASS_NOT_RECOVERABLE);
    // Defaults to 0 when the extra is missing.
    int errorCode = intent.getIntExtra(VpnManager.EXTRA_ERROR_CODE, 0);
    // Null when the extra is absent, yet the IKE and network error branches call getState on it
    // directly.
    VpnProfileState vpnProfileState =
        intent.getParcelableExtra(VpnManager.EXTRA_VPN_PROFILE_STATE);
    String sessionKey = intent.getStringExtra(VpnManager.EXTRA_SESSION_KEY);

    logger
        .atInfo()
        .withLogSite(
            "com/google/android/apps/privacy/wildlife/vpn/service/WildlifeVpnManagerService",
            "onStartCommand",
            51,
            "WildlifeVpnManagerService.java")
        .logExtras(errorClass, hasError, errorCode, sessionKey, vpnProfileState);

    // The provisioned state is fetched again before the IKE and always-on branches, so each branch
    // sees the state at that moment rather than this earlier copy.
    VpnProfileState provisionedState = vpnManager.getProvisionedVpnProfileState();
    logger
        .atInfo()
        .withLogSite(
            "com/google/android/apps/privacy/wildlife/vpn/service/WildlifeVpnManagerService",
            "handleDeactivatedCallback",
            95,
            "WildlifeVpnManagerService.java")
        .logFormat("handleDeactivatedCallback, profileState : %s.", provisionedState);
    // Handle the scenario when this VPN profile is being deactivated.
    if (intent.getCategories().contains(VpnManager.CATEGORY_EVENT_DEACTIVATED_BY_USER)) {
      // A null provisioned state resets the controller's error code to 0, whether or not the
      // disallow check below also fires.
      if (provisionedState == null) {
        // No VPN profile is provisioned any more.
        vpnController.setErrorCode(0);
      }

      // When VPN configuration is disallowed, disconnect and update the network monitor.
      if (PermissionUtils.isConfigVpnDisallowed(this)) {
        // With VPN configuration disallowed, the controller disconnects first and the network
        // monitor is then told false.
        logger
            .atInfo()
            .withLogSite(
                "com/google/android/apps/privacy/wildlife/vpn/service/WildlifeVpnManagerService",
                "handleDeactivatedCallback",
                112,
                "WildlifeVpnManagerService.java")
            .logMessage("DISALLOW_CONFIG_VPN");
        vpnController.disconnect();
        ConnectionUtils.sendUpdateNetworkMonitor(this, false);
      }
    }

    // IKE error while the VPN is not connected: record the error and rekey.
    if (intent.getCategories().contains(VpnManager.CATEGORY_EVENT_IKE_ERROR)
        && vpnProfileState.getState() != VpnProfileState.STATE_CONNECTED) {
      provisionedState = vpnManager.getProvisionedVpnProfileState();
      logger
          .atInfo()
          .withLogSite(
              "com/google/android/apps/privacy/wildlife/vpn/service/WildlifeVpnManagerService",
              "onStartCommand",
              62,
              "WildlifeVpnManagerService.java")
          .logFormat("Ike error. vpnProfileState : %s", provisionedState);

      // Every IKE failure maps to error type 2 and code 2 before the rekey is requested.
      vpnController.setErrorType(2);
      vpnController.setErrorCode(2);
      vpnController.rekey();
    }

    // NETWORK_ERROR indicates a network error has been hit by the VPN after establishment, such as
    // no route to the destination.
    if (intent.getCategories().contains(VpnManager.CATEGORY_EVENT_NETWORK_ERROR)
        && vpnProfileState.getState() != VpnProfileState.STATE_CONNECTED) {
      logger
          .atInfo()
          .withLogSite(
              "com/google/android/apps/privacy/wildlife/vpn/service/WildlifeVpnManagerService",
              "onStartCommand",
              77,
              "WildlifeVpnManagerService.java")
          .logMessage("Network error.");

      // For example, a protocol timeout gives type 3 and a lost network gives type 1. Any other
      // code gives type 2, and the error code is 2 in all three cases.
      if (errorCode == VpnManager.ERROR_CODE_NETWORK_PROTOCOL_TIMEOUT) {
        vpnController.setErrorType(3);
      } else if (errorCode == VpnManager.ERROR_CODE_NETWORK_LOST) {
        vpnController.setErrorType(1);
      } else {
        vpnController.setErrorType(2);
      }
      vpnController.setErrorCode(2);
    }

    provisionedState = vpnManager.getProvisionedVpnProfileState();
    logger
        .atInfo()
        .withLogSite(
            "com/google/android/apps/privacy/wildlife/vpn/service/WildlifeVpnManagerService",
            "handleAlwaysOnCallback",
            119,
            "WildlifeVpnManagerService.java")
        .logFormat("handleAlwaysOnCallback(), profileState : %s.", provisionedState);
    // Handle the scenario when this VPN profile is chosen as the destination of ALWAYS-ON VPN or
    // ALWAYS-ON VPN/lockdown status changed.
    if (intent.getCategories().contains(VpnManager.CATEGORY_EVENT_ALWAYS_ON_STATE_CHANGED)
        && provisionedState != null) {
      // Lockdown is handled whenever it is enabled, independent of the always-on check that
      // follows.
      if (provisionedState.isLockdownEnabled()) {
        vpnController.handleLockdown();
      }

      if (provisionedState.isAlwaysOn()) {
        // Previous VPN state: 1 when connected, 2 when failed, 0 otherwise.
        int previousVpnState = 0;
        switch (provisionedState.getState()) {
          case VpnProfileState.STATE_CONNECTED:
            previousVpnState = 1;
            break;
          case VpnProfileState.STATE_FAILED:
            previousVpnState = 2;
            break;
          default:
            break;
        }
        // The controller's current network fills the last three config fields, so getNetworkEntity
        // must not return null here.
        WildlifeNetworkEntity networkEntity = vpnController.getNetworkEntity();
        // The session id and the always-on and lockdown flags come from the provisioned state. The
        // other numeric arguments are passed as written.
        VpnProfileConfig vpnProfileConfig =
            VpnProfileConfig.create(
                1001,
                provisionedState.getSessionId(),
                provisionedState.isAlwaysOn(),
                provisionedState.isLockdownEnabled(),
                previousVpnState,
                0,
                networkEntity.networkType,
                networkEntity.networkId,
                networkEntity.name);
        // The new config is handed to the controller before the update request is made.
        vpnController.updateProfileConfig(vpnProfileConfig);
        vpnController.requestUpdate();
      }
    }

    // Every path, skipped or handled, ends in the base class's onStartCommand, whose return value
    // is what the system receives.
    return super.onStartCommand(intent, flags, startId);
  }
}
