/*
 * Runs background jobs for the VPN controller and picks the job from the work request's tags. A
 * rekey tag calls rekey, and an active-users tag calls logActiveUsers. The controller is supplied
 * through the constructor, so whatever builds this worker must provide one.
 */
package com.google.android.apps.privacy.wildlife.vpn.workmanager;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.Logger;
import unnamed.SuccessResult;
import unnamed.VpnSession;
import unnamed.WorkerResult;

public class WildlifeWorker extends Worker {

  private static final Logger logger =
      Logger.forClassName("com/google/android/apps/privacy/wildlife/vpn/workmanager/WildlifeWorker");

  private final VpnSession vpnController;

  public WildlifeWorker(
      Context context,
      WorkerParameters workerParams,
      VpnSession vpnController) {
    super(context, workerParams);
    this.vpnController = vpnController;
  }

  @Override
  public final WorkerResult doWork() {
    // Tags are checked in order, so a request carrying both tags only rekeys, and one carrying
    // neither does nothing.
    if (getTags().contains("work_request_for_rekey")) {
      logger
          .atInfo()
          .withLogSite(
              "com/google/android/apps/privacy/wildlife/vpn/workmanager/WildlifeWorker",
              "doWork",
              31,
              "WildlifeWorker.java")
          .logMessage("doWork() start rekey.");
      vpnController.rekey();
    } else if (getTags().contains("work_request_for_log_active_users")) {
      logger
          .atInfo()
          .withLogSite(
              "com/google/android/apps/privacy/wildlife/vpn/workmanager/WildlifeWorker",
              "doWork",
              34,
              "WildlifeWorker.java")
          .logMessage("doWork() log dau.");
      vpnController.logActiveUsers();
    }
    // Success is returned even when no tag matched, so WorkManager never retries this work.
    return new SuccessResult();
  }
}
