package unnamed;

/** Holds the builder of the settings record a VPN session is written into. */
public final class SessionRecordHolder {
    public final evk builder;

    public SessionRecordHolder(evk builder) {
        this.builder = builder;
    }
}
