package unnamed;

/** The hourly log: a telemetry record for the current network group. */
public final class PeriodicLogCallback implements Runnable {
    private final WildlifeVpnManagerImpl manager;

    public PeriodicLogCallback(WildlifeVpnManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.logPpnTelemetry(manager.lastNetworkGroup);
    }
}
