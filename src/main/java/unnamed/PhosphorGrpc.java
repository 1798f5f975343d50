package unnamed;

/** The location eligibility service; its method descriptor is made on first use. */
public final class PhosphorGrpc {
    public static final String SERVICE_NAME = "google.internal.ppn.phosphor.v1.PhosphorV1Service";
    public static volatile ffw eligibleMethod;

    private PhosphorGrpc() {}
}
