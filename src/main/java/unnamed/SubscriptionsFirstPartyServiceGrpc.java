package unnamed;

/** The subscriptions service; its method descriptor is made on first use. */
public final class SubscriptionsFirstPartyServiceGrpc {
    public static final String SERVICE_NAME = "google.internal.subscriptions.firstparty.v1.SubscriptionsFirstPartyService";
    public static volatile ffw getEligibilityMethod;

    private SubscriptionsFirstPartyServiceGrpc() {}
}
