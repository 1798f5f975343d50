/*
 * On call(), fetches an OAuth token through the manager's profile manager. The scope comes from
 * that manager's config, and its prefs are asked for the token for the given account, with the
 * refresh flag passed on.
 */
package unnamed;

import android.accounts.Account;
import java.util.concurrent.Callable;

/** Fetches the account's OAuth token for the service's scope. */
public final class TokenCallable implements Callable<String> {
    private final IkeVpnManager manager;
    private final Account account;
    /**
     * Passed straight to getToken; what it changes depends on that method.
     */
    private final boolean refresh;
    private final int kind;

    public TokenCallable(IkeVpnManager manager, Account account, boolean refresh, int kind) {
        this.manager = manager;
        this.account = account;
        this.refresh = refresh;
        this.kind = kind;
    }

    @Override
    public String call() throws Exception {
        IkeProfileManager profileManager = manager.profileManager;
        return profileManager.prefs.getToken(account, profileManager.config.getOAuthScope(), refresh);
    }
}
