package unnamed;

/**
 * Checks the location eligibility of an account (kind 2): the result is written into the manager's
 * state of the account and completes the returned future. A check that could not be made (3: no
 * network or no answer) is not written, so the account keeps its last result and the next call
 * checks again.
 */
public final class AsyncTaskAdapter implements AsyncCallable {
    private final AccountManagerImpl manager;
    private final AccountState accountState;
    private final int kind;

    public AsyncTaskAdapter(AccountManagerImpl manager, AccountState accountState, int kind) {
        this.manager = manager;
        this.accountState = accountState;
        this.kind = kind;
    }

    @Override
    public ListenableFuture call() {
        VpnConnectionListener listener = new VpnConnectionListener() {
            @Override
            public void onStatus(int status) {
                AccountState current = (AccountState) manager.findAccountByName(accountState.accountName).orElse(accountState);
                if (status != 3 && current.locationEligibility != status) {
                    manager.updateVpnState(current, current.upsellEligibility, status, current.vpnErrorState);
                }
                super.onStatus(status);
            }
        };
        manager.vpnChecker.checkLocationEligibility(accountState.accountName, false, listener);
        return listener.result;
    }
}
