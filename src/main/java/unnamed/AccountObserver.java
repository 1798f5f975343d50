package unnamed;

/**
 * Listener of the VPN's account state. The manager calls the first four methods; the second four
 * are the same events under the names some listeners use, and are reached through the first.
 */
public interface AccountObserver {
    /** The state of an account changed. */
    default void onAccountUpdate(AccountState accountState) {
        onStateChanged(accountState);
    }

    /** A sync stored the accounts; the list holds their states. */
    default void onSync(ebm accountList) {
        onAccountsAvailable((ImmutableList) accountList);
    }

    /** There are no accounts any more. */
    default void onReset() {
        onNoAccounts();
    }

    /** The account's location check left this state (not allowed, for instance). */
    default void onError(AccountState accountState) {
        onDisconnected(accountState);
    }

    default void onStateChanged(AccountState state) {}

    default void onAccountsAvailable(ImmutableList accounts) {}

    default void onNoAccounts() {}

    default void onDisconnected(AccountState state) {}
}
