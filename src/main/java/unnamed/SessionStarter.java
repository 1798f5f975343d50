/*
 * Wraps one call to IkeVpnManager.start as a Runnable, so a start can be posted to run later, as
 * ProvisionCallback does for retries. The account, callback, network entity and restart flag are
 * fixed when the Runnable is built.
 */
package unnamed;

import android.accounts.Account;

final class SessionStarter implements Runnable {
    final IkeVpnManager manager;

    private final Account account;
    private final SessionCallback callback;
    private final boolean forceRestart;
    private final WildlifeNetworkEntity config;

    public SessionStarter(final IkeVpnManager manager, final Account account,
                          final SessionCallback callback, final WildlifeNetworkEntity config,
                          final boolean forceRestart) {
        this.manager = manager;
        this.account = account;
        this.callback = callback;
        this.config = config;
        this.forceRestart = forceRestart;
    }

    @Override
    public void run() {
        this.manager.start(this.account, this.callback, this.config, this.forceRestart);
    }
}
