package unnamed;

import java.util.List;
import java.util.function.Consumer;

/**
 * Kind 0 tells the manager's active listeners about an account state; 3 first checks its location
 * eligibility (getVpnStatus stores it), then 4 tells them about the state that check left and checks
 * its upsell eligibility (CallbackAdapter kind 2 stores it, then tells them); 2 removes the state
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
            case 3:
                AccountManagerImpl checked = (AccountManagerImpl) target;
                String name = ((AccountState) value).accountName;
                checked.getVpnStatus((AccountState) value).addListener(
                        () -> checked.findAccountByName(name).ifPresent(new AccountConsumer(checked, 4)),
                        checked.backgroundExecutor);
                return;
            case 4:
                AccountManagerImpl owner = (AccountManagerImpl) target;
                for (Object listener : owner.activeListeners) {
                    ((AccountObserver) listener).onError((AccountState) value);
                }
                VpnConnectionListener upsell = new VpnConnectionListener();
                owner.vpnRegistry.checkPremiumStatusOnAccount(((AccountState) value).accountName, upsell);
                FutureUtils.addCallback(upsell.result, new CallbackAdapter(value, owner, 2), owner.backgroundExecutor);
                return;
            case 0:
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
