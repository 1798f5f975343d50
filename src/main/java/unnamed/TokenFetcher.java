/*
 * Turns the Account picked earlier in PhosphorAccountSync's chain into a token string for the
 * eligibility request, using the config's scope and the caller's forceRefresh choice.
 */
package unnamed;

import android.accounts.Account;

import java.io.IOException;

public final class TokenFetcher implements dxt {
    public final PhosphorAccountSync syncer;
    public final boolean forceRefresh;

    public TokenFetcher(PhosphorAccountSync syncer, boolean forceRefresh) {
        this.syncer = syncer;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Object a(Object accountResult) {
        Account account = (Account) accountResult;
        // This default is returned for a null account without calling the provider, and when
        // getToken throws IOException or bft, after the failure is logged; the next stage receives
        // it unchanged.
        String retrievedToken = "";
        if (account != null) {
            try {
                retrievedToken = syncer.tokenProvider.getToken(
                        account,
                        syncer.phenotypeHelper.getOAuthScope(),
                        forceRefresh
                );
            } catch (IOException | bft e) {
                LogHelper.logFailure(
                        PhosphorAccountSync.LOG.c(),
                        "Get account token failed. return TOKEN_NULL",
                        "com/google/android/apps/privacy/wildlife/account/accountsync/phosphoraccountsync/impl/PhosphorAccountSyncImpl",
                        "getToken",
                        '\u014c',
                        "PhosphorAccountSyncImpl.java",
                        e
                );
            }
        }
        return retrievedToken;
    }
}
