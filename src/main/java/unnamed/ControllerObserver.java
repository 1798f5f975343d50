package unnamed;

/**
 * Kind 1: when the owner resumes, the manager's accounts are synced again, since their features
 * (the token scopes) may have changed meanwhile.
 */
public final class ControllerObserver implements LifecycleObserver {
    private final AccountManagerImpl manager;
    private final int kind;

    public ControllerObserver(AccountManagerImpl manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onResume(LifecycleHost owner) {
        if (manager.accountStore != null && !manager.accountStore.getAccounts().isEmpty()) {
            manager.syncCallback.refreshAccounts(manager.accountStore.getAccounts());
        }
    }
}
