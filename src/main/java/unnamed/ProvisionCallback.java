/*
 * Handles the outcome of provisioning a VPN session for one account and network, and updates the
 * retry state shared on the IkeVpnManager. On success it sets the rekey timer, queries status with
 * a profile config made from the session id and network, clears running, reports code 0 and resets
 * the retry count. On failure it counts a retry. It then either gives up, deleting the profile and
 * reporting an error, or posts a SessionStarter to try again after the manager's timeout.
 */
package unnamed;

import android.accounts.Account;

final class ProvisionCallback
        implements FutureCallback {
    final IkeVpnManager manager;
    final SessionCallback callback;
    final Account account;
    final WildlifeNetworkEntity network;

    public ProvisionCallback(final IkeVpnManager manager, final WildlifeNetworkEntity network, final SessionCallback callback, final Account account) {
        this.network = network;
        this.callback = callback;
        this.account = account;
        this.manager = manager;
    }

    @Override
    public void onFailure(final Throwable thrown) {
        final IkeVpnManager manager = this.manager;
        ++manager.retryCount;
        ((LogRecordBuilder) ((LogRecordBuilder) ((LogRecordBuilder) IkeVpnManager.logger.atSevere()).withCause(thrown)).withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/IkeVpnManager", "handleProvisionAndStartSessionFailed", 282, "IkeVpnManager.java")).log("handleProvisionAndStartSessionFailed() VPN provision failed. retry times : %s", manager.retryCount);
        final int retryCount = manager.retryCount;
        final SessionCallback callback = this.callback;
        // Gives up on the third failure, or at once on a permanent error. Example: retryCount goes
        // 0 to 1 and 2 with retries in between, and the third failure makes it 3.
        if (retryCount >= 3 || this.manager.permanentError) {
            this.manager.running.set(false);
            this.manager.deleteVpnProfile();
            final IkeVpnManager current = this.manager;
            // An errorState of 0 is reported as 2, so a failure is never reported with the success
            // code 0.
            callback.onResult((current.errorState == 0) ? 2 : current.errorState, current.permanentError);
            // The reset comes after reporting, so the next start begins with a full budget of
            // three attempts.
            this.manager.retryCount = 0;
            return;
        }
        // The retry passes forceRestart as true only when errorState is 6.
        MainThreadUtils.postDelayed(new SessionStarter(this.manager, this.account, callback, this.network, this.manager.errorState == 6), this.manager.timeoutMillis);
    }

    @Override
    public void onSuccess(final Object o) {
        final String sessionId = (String) o;
        ((LogRecordBuilder) ((LogRecordBuilder) IkeVpnManager.logger.atInfo()).withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/IkeVpnManager", "handleProvisionAndStartSessionSucceeded", 257, "IkeVpnManager.java")).log("handleProvisionAndStartSessionSucceeded() sessionId : %s", sessionId);
        // The rekey timer is set before the status query, and before running is cleared.
        this.manager.setTimerForReKey();
        final IkeVpnManager manager = this.manager;
        final WildlifeNetworkEntity network = this.network;
        manager.queryPpnStatus(VpnProfileConfig.create(1001, sessionId, false, false, 1, 0, network.networkType, network.networkId, network.name));

        this.manager.running.set(false);
        this.callback.onResult(0, this.manager.permanentError);
        this.manager.retryCount = 0;
    }
}
