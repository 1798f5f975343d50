package unnamed;

/**
 * Receives the result of an eligibility check (location: onStatus; upsell: onResult or onError).
 * The first result completes {@link #result}. The telemetry keeps its clock in one of these.
 */
public class VpnConnectionListener {
    public final Object clock;
    public final FutureUtils result = new FutureUtils();

    public VpnConnectionListener() {
        this(null);
    }

    public VpnConnectionListener(Object clock) {
        this.clock = clock;
    }

    public void onStatus(int status) {
        result.set(status);
    }

    public void onResult(int status) {
        result.set(status);
    }

    public void onError(int status) {
        result.set(status);
    }

    /** The accounts a step found; handed on as they are. */
    public ListenableFuture handleAccounts(ImmutableList accounts) {
        return Futures.immediateFuture(accounts);
    }
}
