/*
 * One listener class serves two targets, chosen by the constructor. It either forwards a changed
 * int to a view model, or refreshes a network monitor's cached value and connection type and
 * passes a new type on to its VPN controller.
 */
package unnamed;

public final class ConnectionStateListener implements IntChangeListener {
    private final int mode;
    /**
     * Held as Object and cast in onChanged according to mode, so the mode must match the
     * constructor that supplied the target or the cast fails.
     */
    public final Object target;

    public ConnectionStateListener(NetworkMonitor networkMonitor, int mode) {
        this.mode = mode;
        this.target = networkMonitor;
    }

    public ConnectionStateListener(VpnSettingsViewModel vpnSettingsViewModel, int mode) {
        this.mode = mode;
        this.target = vpnSettingsViewModel;
    }

    // Mode 0 forwards to the view model; any other mode updates the network monitor
    @Override
    public final void onChanged(int value) {
        if (mode != 0) {
            NetworkMonitor monitor = (NetworkMonitor) target;
            int connectionType = monitor.connectionTypeSource.getConnectionType();
            if (!monitor.started.get()) {
                monitor.started.set(true);
            }
            // Work happens only when the connection type or the value differs from the cached
            // pair. A repeated value on an unchanged connection type is ignored.
            if (connectionType != monitor.lastConnectionType || value != monitor.lastValue) {
                monitor.lastValue = value;
                monitor.lastConnectionType = connectionType;
                VpnState state = monitor.vpnController.getVpnState();
                // The controller hears about the new type only when a state exists and its status
                // is nonzero.
                if (state != null && state.status != 0) {
                    monitor.vpnController.updateConnectionType(connectionType);
                }
            }
        } else {
            VpnSettingsViewModel viewModel = (VpnSettingsViewModel) target;
            viewModel.updateWifiStatus(value);

        }
    }
}
