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

    /**
     * retryCount is raised before the check, so the third consecutive failure ends the retries.
     * Giving up clears running, deletes the profile and reports errorState, or 2 when it is 0, and
     * resets the count.
     */
    @Override
    public void onFailure(final Throwable thrown) {
        final IkeVpnManager a = this.manager;
        ++a.retryCount;
        ((LogRecordBuilder) ((LogRecordBuilder) ((LogRecordBuilder) IkeVpnManager.logger.atSevere()).withCause(thrown)).withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/IkeVpnManager", "handleProvisionAndStartSessionFailed", 282, "IkeVpnManager.java")).log("handleProvisionAndStartSessionFailed() VPN provision failed. retry times : %s", a.retryCount);
        final int retryCount = a.retryCount;
        final SessionCallback b = this.callback;
        if (retryCount >= 3 || this.manager.permanentError) {
            this.manager.running.set(false);
            this.manager.deleteVpnProfile();
            final IkeVpnManager a2 = this.manager;
            b.onResult((a2.errorState == 0) ? 2 : a2.errorState, a2.permanentError);
            this.manager.retryCount = 0;
            return;
        }
        // Otherwise start() runs again after timeoutMillis, forcing a restart only when errorState
        // is 6.
        MainThreadUtils.postDelayed(new SessionStarter(this.manager, this.account, b, this.network, this.manager.errorState == 6), this.manager.timeoutMillis);
    }

    @Override
    public void onSuccess(final Object o) {
        final String str = (String) o;
        ((LogRecordBuilder) ((LogRecordBuilder) IkeVpnManager.logger.atInfo()).withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/IkeVpnManager", "handleProvisionAndStartSessionSucceeded", 257, "IkeVpnManager.java")).log("handleProvisionAndStartSessionSucceeded() sessionId : %s", str);
        this.manager.setTimerForReKey();
        final IkeVpnManager a = this.manager;
        final WildlifeNetworkEntity z = this.network;
        a.queryPpnStatus(VpnProfileConfig.create(1001, str, false, false, 1, 0, z.networkType, z.networkId, z.name));
        this.manager.running.set(false);
        this.callback.onResult(0, this.manager.permanentError);
        this.manager.retryCount = 0;
    }
}
