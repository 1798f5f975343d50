/*
 * Declares the account operations the VPN relies on: the selected account and its VPN status,
 * listener registration, the error state, and the allow checks. Every default method forwards one
 * alternate name to one abstract method, so an implementation supplies only the abstract set.
 * Callers such as AccountStateManager use the alternate names, for example isAccountCheckCompleted
 * and attachAccountDisc.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;

/**
 * The VPN's accounts, as AccountManagerImpl keeps them. The default methods are the same calls
 * under the names other callers use.
 */
public interface AccountController {
    AccountState getSelectedAccount();

    AsyncResult getVpnStatus(AccountState accountState);

    void attachSelectedAccountDisc(HostFragment fragment, SelectedAccountDisc disc);

    void addListener(Context context, ListHolder listHolder, AccountObserver observer);

    void addPassiveListener(Context context, ListHolder listHolder, AccountObserver observer);

    void removeListener(AccountObserver observer);

    void updateErrorState(int errorState);

    boolean isSyncing();

    boolean isAllowedAccount(AccountState accountState);

    boolean isCurrentAccountAllowed();

    default AccountState getCurrentAccount() {
        return getSelectedAccount();
    }

    /**
     * Wraps the fragment in a HostFragment before delegating, so implementations only ever receive
     * the HostFragment form.
     */
    default void attachAccountDisc(ac fragment, SelectedAccountDisc disc) {
        attachSelectedAccountDisc(new HostFragment(fragment), disc);
    }

    default void addObserver(Context context, ListHolder listHolder, AccountObserver observer) {
        addListener(context, listHolder, observer);
    }

    default void removeObserver(AccountObserver observer) {
        removeListener(observer);
    }

    default boolean hasValidAccount() {
        return isCurrentAccountAllowed();
    }

    /**
     * Answers through isSyncing; AccountStateManager.isInitialized returns this value unchanged.
     */
    default boolean isAccountCheckCompleted() {
        return isSyncing();
    }

    default boolean isAccountAllowed(AccountState accountState) {
        return isAllowedAccount(accountState);
    }
}
