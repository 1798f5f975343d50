package unnamed;

import android.telephony.SubscriptionManager;

import java.util.concurrent.Callable;

/**
 * Kind 1 reads the mobile network: the default data subscription, or -1 when there is none.
 */
public final class StatusCallableFactory implements Callable {
    private final int kind;

    public StatusCallableFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        int subscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
        return new MobileNetworkInfoEntity(
                subscriptionId == SubscriptionManager.INVALID_SUBSCRIPTION_ID ? -1 : subscriptionId, 0, kind);
    }
}
