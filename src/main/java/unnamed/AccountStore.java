/*
 * Keeps the current Android account in a volatile field and saves its name through a
 * PreferenceStore that is built on first use under a private lock.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;

public final class AccountStore {
    public volatile Account account;
    public final AuthConfig authConfig;
    public final Context context;
    private PreferenceStore preferenceStore;
    private final Object lock;

    public AccountStore(Context context, AuthConfig authConfig) {
        account = null;
        this.lock = new Object();

        // Keeps the application context rather than the caller's, so the store never holds on to
        // an activity or service context.
        this.context = context.getApplicationContext();
        this.authConfig = authConfig;
    }

    public final void setAccount(Account account) {
        // account must be non-null because its name is read here. The name is queued for saving
        // under "AccountName" by apply(), which writes to disk asynchronously, and only then is
        // the volatile field updated.
        SharedPreferences.Editor editor = ((SharedPreferences) getPreferenceStore().preferences).edit().putString("AccountName", account.name);
        editor.apply();
        this.account = account;
    }

    public final PreferenceStore getPreferenceStore() {
        synchronized (this.lock) {
            if (this.preferenceStore == null) {
                // Created once. The lock stops two threads from each building a store, so every
                // later call returns this same instance.
                this.preferenceStore = new PreferenceStore(context, (byte[]) null);
            }
            return this.preferenceStore;
        }
    }
}
