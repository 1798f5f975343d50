package unnamed;

import java.util.List;
import java.util.function.Consumer;

/**
 * Kinds 0 and 3 tell the manager's active listeners about an account state; 2 removes the state
 * from a list; 6 to 9 tell one listener (active: 6, 8; passive: 7, 9) that a sync stored the
 * accounts.
 */
public final class AccountConsumer implements Consumer {
    private final Object target;
    private final int kind;

    public AccountConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
            case 3:
                for (Object listener : ((AccountManagerImpl) target).activeListeners) {
                    ((AccountObserver) listener).onAccountUpdate((AccountState) value);
                }
                return;
            case 2:
                ((List) target).remove(value);
                return;
            default:
                AccountManagerImpl manager = ((AccountSyncListener) ((CallbackAdapter) target).source).accountManager;
                ImmutableList accounts;
                synchronized (manager) {
                    accounts = ImmutableList.copyOf(manager.accountList);
                }
                if (accounts.isEmpty()) {
                    ((AccountObserver) value).onReset();
                } else {
                    ((AccountObserver) value).onSync(accounts);
                }
        }
    }
}
