/*
 * Forwards account events according to mode: sync and error events post a LoggingRunnable through
 * dgo.e when mode is 0, and otherwise pass an account state to target as an AccountCallback, while
 * update and reset events do nothing.
 */
package unnamed;

public final class CallbackAdapter2 implements AccountObserver {
    private final int mode;
    public final Object target;

    public CallbackAdapter2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAccountUpdate(AccountState accountState) {
    }

    @Override
    public final void onSync(ebm accountList) {
        if (mode != 0) {
            accountList.size();
            // A nonzero mode needs target to be an AccountCallback, or this cast throws
            // ClassCastException.
            AccountCallback callback = (AccountCallback) this.target;
            callback.onAccountState(callback.accountController.getCurrentAccount());
        } else {
            dgo.e(new LoggingRunnable(this, 18));
        }
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onError(AccountState accountState) {
        if (mode != 0) {
            ((AccountCallback) this.target).onAccountState(accountState);
        } else {
            dgo.e(new LoggingRunnable(this, 19));
        }
    }
}
